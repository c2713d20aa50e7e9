/*
 * Searches for users to add and lists the results. The search button, the keyboard's editor action
 * and taps on a result each go to their own listener, and results come back through
 * onFriendsLoaded from SearchCityPresenter. The soft keyboard is hidden when the screen is left by
 * Back or destroyed.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListView;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.UserInfoAdapter;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.friend2.FriendsCallback;
import cn.calritro.kindling.friend2.SearchCityPresenter;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

public class UserAddSearchActivity extends BaseActivity implements FriendsCallback
{
	InputMethodManager inputMethodManager;
	boolean searching;
	ClearEditText searchInput;
	Button searchButton;
	private ListView resultList;
	Context context;
	SearchCityPresenter presenter;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_add_title);
		
		resultList = (ListView)findViewById(R.id.list_data);
		searchInput = (ClearEditText)findViewById(R.id.text_input);
		searchInput.setHint("请输入手机号、昵称或用户编号");
		// The input takes focus at start so that typing can begin at once.
		searchInput.requestFocus();
		this.searchButton = (Button)findViewById(R.id.btn_search);
		// Kept so that onDestroy and onBackPressed can hide the keyboard opened for the input.
		this.inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		super.initView();
	}
	
	@Override
	public final void onFriendsLoaded(List<UserInfoBean> friends)
	{
		DialogUtil.dismissLoading();
		// On failure the previous results stay in the list and a message is shown over them.
		if (friends == null)
		{
			DialogUtil.showMessage(context, "搜索失败，网络不给力");
		}
		else
		{
			UserInfoAdapter adapter = (UserInfoAdapter)resultList.getAdapter();
			// The first result set creates the adapter. Later sets replace its items and notify it
			// to redraw.
			if (adapter == null)
			{
				adapter = new UserInfoAdapter(context, friends);
				resultList.setAdapter(adapter);
			}
			else
			{
				adapter.setItems(friends);
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	protected final void initListener()
	{
		this.searchButton.setOnClickListener(new SearchFocusClickListener(this));
		this.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		this.resultList.setOnItemClickListener(new SearchItemClickListener(this));
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my3);
		context = this;
		initView();
		initListener();
		// The presenter is created between the two initView and initListener passes. The second
		// pass finds the same views again and sets new listeners, which replace those from the
		// first pass.
		this.presenter = new SearchCityPresenter(this);
		initView();
		initListener();
	}
	
	@Override
	protected void onDestroy()
	{
		// Hides the keyboard tied to the input's window before the activity goes away.
		this.inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed()
	{
		this.inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		super.onBackPressed();
	}
}

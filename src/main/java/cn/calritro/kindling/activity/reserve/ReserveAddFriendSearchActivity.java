/*
 * Searches a user list passed in as JSON under the "userList" extra. onCreate parses that list
 * into results and hands it to ContactSearchPresenter.filterContacts, which reports matches
 * through onUsersFound for display in a check list. Any check toggle sets searched. On back, the
 * checked entries of results go back as the JSON extra "chooseList" with RESULT_OK; without a
 * toggle the screen returns RESULT_CANCELED.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.SelectionListener;
import cn.calritro.kindling.adapter.UserInfoCheckAdapter;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;
import cn.calritro.kindling.reserve.ContactSearchPresenter;
import cn.calritro.kindling.reserve.UserSearchView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ReserveAddFriendSearchActivity extends BaseActivity implements UserSearchView, SelectionListener {
	
	private View resultContainer;
	Context context;
	ContactSearchPresenter presenter;
	List<UserInfoCheckBean> results;
	/**
	 * Set by any selection change and never cleared; it decides whether back returns a result.
	 */
	boolean searched;
	private ListView listView;
	private View clearButton;
	ClearEditText searchEdit;
	
	@Override
	protected final void initView() {
		setTitle(2131296366);
		listView = (ListView) findViewById(R.id.post_list);
		// The list stays hidden until the first match arrives.
		listView.setVisibility(View.GONE);
		clearButton = findViewById(R.id.clear_button);
		searchEdit = (ClearEditText)findViewById(R.id.search_edit);
		searchEdit.setHint("请输入好友的名字、拼音或简拼");
		resultContainer=findViewById(R.id.result_container);
		super.initView();
	}
	
	@Override
	protected final void initListener() {
		clearButton.setOnClickListener(new SearchBackClickListener2(ReserveAddFriendSearchActivity.this));
		listView.setOnItemClickListener(new SearchResultClickListener(ReserveAddFriendSearchActivity.this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(ReserveAddFriendSearchActivity.this));
		resultContainer.setOnClickListener(new SearchBackClickListener(ReserveAddFriendSearchActivity.this));
		super.initListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reserve_post_list);
		context = this;
		presenter = new ContactSearchPresenter(ReserveAddFriendSearchActivity.this);
		Intent actIntent = getIntent();
		String userListStr = actIntent.getStringExtra("userList");
		results = JSON.parseArray(userListStr, UserInfoCheckBean.class);
		presenter.filterContacts(results);
		initView();
		initListener();
	}

	@Override
	public final void onUsersFound(List<UserInfoCheckBean> users) {
		// The first result shows the list and switches the background of the result container.
		if (listView.getVisibility() == View.GONE) {
			listView.setVisibility(View.VISIBLE);
			resultContainer.setBackgroundResource(2131165236);
		}
		// Reuses the adapter already attached to the list, so only the first call creates one.
		UserInfoCheckAdapter adapter = (UserInfoCheckAdapter)listView.getAdapter();
		if (adapter == null) {
			adapter = new UserInfoCheckAdapter(context, users, ReserveAddFriendSearchActivity.this);
			listView.setAdapter(adapter);
		} else {
			adapter.setItems(users);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onBackPressed() {
		// Once anything has been toggled, even a selection with every box unchecked returns an
		// empty "chooseList", and the caller then clears all its checks.
		if (searched) {
			List<UserInfoCheckBean> selected = new ArrayList();
			for (UserInfoCheckBean u : results) {
				if (u.isChecked()) selected.add(u);
			}
			Intent data = new Intent();
			data.putExtra("chooseList", JSON.toJSONString(selected));
			setResult(Activity.RESULT_OK, data);
		} else {
			setResult(Activity.RESULT_CANCELED);
		}
		super.onBackPressed();
	}
	@Override
	public final void onSelectionChanged() {
		// Any toggle counts as a search result to return, whatever its direction.
		searched = true;
	}
}

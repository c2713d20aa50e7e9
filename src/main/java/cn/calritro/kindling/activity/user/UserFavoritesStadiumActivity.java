/*
 * Shows the stadiums the user follows. onCreate builds the views, wires the search and item
 * listeners, and opens a loading dialog. onResume asks ContentPresenter to load on every resume,
 * including the first one. The presenter delivers the list to onStadiumsLoaded, which creates the
 * adapter once and afterwards swaps its items.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.StadiumAdapter;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;
import cn.calritro.kindling.presenter.ContentPresenter;
import cn.calritro.kindling.presenter.StadiumListListener;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

/**
 * 个人主页--"我的关注球场/场馆"界面。
 * 
 * 负责加载用户关注的球场信息列表。
 */
public class UserFavoritesStadiumActivity extends BaseActivity implements StadiumListListener
{
	Context context;
	ListView stadiumList;
	private StadiumAdapter stadiumAdapter;
	private ContentPresenter presenter;		// UserFavoritesStadiumActivity->ContentPresenter
	View emptyView;
	
	private View searchLayout;
	private View footerView;
	EditText searchEdit;
	
	int pageIndex = 0;
	private boolean isLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_favorites_stadium_list);
		context = this;
		presenter = new ContentPresenter(UserFavoritesStadiumActivity.this, this);
		
		initView();
		initListener();
		
		// onStadiumsLoaded closes the dialog opened here once the first load started in onResume
		// completes.
		DialogUtil.showLoading(context);
	}
	
	@Override
	protected void onResume()
	{
		// Reloads each time the activity returns to the foreground, so changes made in other
		// screens appear without any extra signal.
		presenter.loadData();
		super.onResume();
	}
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.favorites_stadium);
		stadiumList = (ListView)this.findViewById(R.id.stadium_list);
		emptyView = findViewById(R.id.empty_list_view);
		searchLayout = findViewById(R.id.stadium_search_layout);
		footerView = findViewById(R.id.city_search_button_layout);
		searchEdit = (EditText)findViewById(R.id.city_search_edit);
		searchEdit.setOnFocusChangeListener(new StadiumSearchFocusListener(UserFavoritesStadiumActivity.this));
		
		super.initView();
	}
	
	@Override
	protected final void initListener()
	{
		searchLayout.setOnClickListener(new StadiumSearchClickListener(UserFavoritesStadiumActivity.this));
        stadiumList.setOnItemClickListener(new StadiumItemClickListener(UserFavoritesStadiumActivity.this));
		
		super.initListener();
	}

	@Override
	public final void onStadiumsLoaded(List<StadiumInfoBean> stadiums) 
	{
		// 隐藏加载对话框
		DialogUtil.dismissLoading();
		// A null or empty list only triggers a toast, and the adapter is still created or updated
		// with that list.
		if(stadiums == null || stadiums.size() == 0)
		{
			DialogUtil.showToast(context, "没有收藏场馆");
		}
		if(stadiumAdapter == null)
		{
			stadiumAdapter = new StadiumAdapter(context, stadiums);
			stadiumList.setAdapter(stadiumAdapter);
		}
		else
		{
			// Later loads reuse the same adapter, so the list keeps its adapter instance and only
			// the contents change.
			stadiumAdapter.setItems(stadiums);
			stadiumAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Result code 1 triggers a reload here. Android delivers this callback before onResume,
		// which calls loadData again.
		if(resultCode == 1)
			presenter.loadData();
		super.onActivityResult(requestCode, resultCode, data);
	}
}

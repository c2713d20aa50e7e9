/*
 * Two-page reservation screen with tabs, each page a pull-to-refresh list inside an ExViewPager.
 * onCreate creates InviteListPresenter2 before initView, because initView registers the presenter
 * as a page-change listener and hands it both lists; loadData(true) then starts loading.
 * onPageSelected keeps the title, the tab highlight and the add button in step with the visible
 * page.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.view.ExViewPager;
import cn.calritro.aframework.view.PageChangeListener;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ViewPagerAdapter;
import cn.calritro.kindling.reserve.InviteListPresenter2;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyReserveAcitivty extends BaseActivity implements PageChangeListener{

	ExViewPager pager;

	/**
	 * pageViews and pageList end up holding the same two list views in the same order; the pager
	 * adapter uses the first list, the presenter the second.
	 */
	private List<PullToRefreshListView> pageViews = new ArrayList<PullToRefreshListView>();
	List<PullToRefreshListView> pageList = new ArrayList<PullToRefreshListView>();

	Context context;

	private TextView title;
	private String[] titles;
	private TextView[] tabTitles;
	private View[] tabViews;
	private PullToRefreshListView listView;
	private ImageView addButton;
	
	private InviteListPresenter2 presenter;

	@Override
	protected final void initView() {
		// Index 0 and 1 of titles, tabViews and tabTitles belong to pages 0 and 1.
		titles = new String[] { getString(R.string.my_reserve),
				getString(R.string.my_booking) };
		title = (TextView) findViewById(R.id.titlebar_center_text);
		title.setText(titles[0]);

		tabViews = new View[] { findViewById(R.id.reserve_tab_my),
				findViewById(R.id.reserve_tab_booking) };
		tabViews[0].setSelected(true);
		tabTitles = new TextView[] { (TextView) findViewById(R.id.reserve_tab_my_text),
				(TextView) findViewById(R.id.reserve_tab_booking_text) };
		tabTitles[0].setTextColor(getResources().getColor(R.color.blue));

		View v;
		LayoutInflater mInflater = getLayoutInflater();
		// The page layout's root must be a PullToRefreshListView or the cast fails; inflating
		// twice gives two separate lists.
		v = mInflater.inflate(R.layout.reserve_list_page, null);
		pageViews.add((PullToRefreshListView) v);
		v = mInflater.inflate(R.layout.reserve_list_page, null);
		pageViews.add((PullToRefreshListView) v);

		pager = (ExViewPager) findViewById(R.id.reserve_pager);

		ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(pageViews);

		pager.setAdapter(mPagerAdapter);
		
		// Both pages can pull in either direction, with their own pull, refreshing and release
		// labels; after the loop the listView field holds the second page.
		for(PullToRefreshListView view : pageViews) {
			listView = view;
			listView.setMode(Mode.BOTH);
			listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
			listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
			listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");
			pageList.add(listView);
		}
		// This needs the presenter built in onCreate before initView; it is registered ahead of
		// this activity's own page listener.
		pager.addPageChangeListener(presenter);

		pager.addPageChangeListener(this);

		presenter.setListViews(pageList);


		// The title bar's right button becomes the add button; initListener and onPageSelected
		// rely on this assignment.
		addButton = getRightButton();
		addButton
				.setBackgroundResource(R.drawable.reserve_iconfont_tianjiadingdan2x);

		super.initView();
	}

	@Override
	protected final void initListener() {
		tabViews[0]
				.setOnClickListener(new MyReserveFirstTabClickListener(this));
		tabViews[1]
				.setOnClickListener(new MyReserveSecondTabClickListener(this));
		
		// Page 0 and page 1 get separate item handlers, so a tap is told apart by the page it
		// happened on.
		pageViews.get(0).setOnItemClickListener(new MyReserveListItemClickListener(this));
		pageViews.get(1).setOnItemClickListener(new MyReserveBookingItemClickListener(this));
		
		addButton.setOnClickListener(new ReserveAddNewClickListener(this));

		super.initListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_reserve);
		context = this;
		presenter = new InviteListPresenter2(this);
		initView();
		initListener();

		presenter.loadData(true);

	}

	@Override
	public final void onPageSelected(int position) {
		// position indexes titles, tabViews and tabTitles, so it must be 0 or 1.
		title.setText(titles[position]);
		for(View v : tabViews)
			v.setSelected(false);
		tabViews[position].setSelected(true);

		for(TextView tv : tabTitles)
			tv.setTextColor(getResources().getColor(R.color.gray));
		tabTitles[position].setTextColor(getResources().getColor(R.color.blue));
		// Example: position 1 shows the second title, highlights the second tab in blue with the
		// first in gray, and hides the add button; only page 0 shows it.
		switch(position) {
		case 0:
			addButton.setVisibility(View.VISIBLE);
			break;
		case 1:
			addButton.setVisibility(View.GONE);
			break;
		}
	}

}

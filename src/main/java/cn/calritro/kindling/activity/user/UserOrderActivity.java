/*
 * Shows the user's orders as three tabs over an ExViewPager whose three pages are pull-to-refresh
 * lists inflated from one layout. initView builds the pages, passes them to PagedListPresenter
 * through bindPages, and registers both the presenter and this activity for page changes. This
 * activity only keeps the tab highlight and text colours in step with the selected page. onCreate
 * then asks the presenter to load, and each page has its own item-click listener.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.calritro.aframework.view.ExViewPager;
import cn.calritro.aframework.view.PageChangeListener;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ViewPagerAdapter;
import cn.calritro.kindling.bean.user.UserOrderInfoBean;
import cn.calritro.kindling.friend2.OrderListener;
import cn.calritro.kindling.friend2.PagedListPresenter;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UserOrderActivity extends BaseActivity implements PageChangeListener, OrderListener {
	Context context;
	
	
	View[] tabViews;

	
	TextView[] tabTexts;

	/**
	 * Holds the same three list views as listViews; one feeds the pager adapter and click setup,
	 * the other goes to the presenter.
	 */
	List<PullToRefreshListView> pages = new ArrayList<PullToRefreshListView>();

	List<PullToRefreshListView> listViews = new ArrayList<PullToRefreshListView>();

	ExViewPager viewPager;

	PagedListPresenter presenter;



	int selectedTab = 0;
	/**
	 * After initView it refers to the last page configured, the third one.
	 */
	PullToRefreshListView currentList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_order);

		context = this;


		presenter = new PagedListPresenter(this);

		initView();
		initListener();

		// Called only after initView, where the list views were bound to the presenter.
		presenter.loadCurrentPage(true);
	}

	@Override
	protected final void initView() {


		setTitle(R.string.my_order);




		// Tab index matches pager position 0 to 2, which onPageSelected relies on.
		tabViews = new View[] { this.findViewById(R.id.tab_0),
				this.findViewById(R.id.tab_1), this.findViewById(R.id.tab_2) };

		// The first tab starts highlighted to match the pager's initial page 0.
		tabViews[0].setSelected(true);


		tabTexts = new TextView[] {
				(TextView) this.findViewById(R.id.tab_text_0),
				(TextView) this.findViewById(R.id.tab_text_1),
				(TextView) this.findViewById(R.id.tab_text_2) };

		tabTexts[0].setTextColor(getResources().getColor(R.color.and_red));


		LayoutInflater inflater = getLayoutInflater();

		pages.add((PullToRefreshListView) inflater.inflate(
				R.layout.page_user_order, null));
		pages.add((PullToRefreshListView) inflater.inflate(
				R.layout.page_user_order, null));
		pages.add((PullToRefreshListView) inflater.inflate(
				R.layout.page_user_order, null));

		viewPager = (ExViewPager) findViewById(R.id.pager_view);
		
		
		ViewPagerAdapter vpAdapter = new ViewPagerAdapter(pages);

		viewPager.setAdapter(vpAdapter);

		// Every page gets the same two-way pull mode and loading labels before being handed to the
		// presenter.
		for (View page : pages) {
			currentList = (PullToRefreshListView) page;

			currentList.setMode(Mode.BOTH);

			currentList.getLoadingLayoutProxy().setPullLabel("上拉加载");
			currentList.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
			currentList.getLoadingLayoutProxy().setReleaseLabel("释放以加载");

			listViews.add(currentList);
		}


		// Both the presenter and this activity hear page changes; the activity only restyles the
		// tabs.
		viewPager.addPageChangeListener(presenter);

		viewPager.addPageChangeListener(this);

		presenter.bindPages(listViews);

		super.initView();
	}

	@Override
	protected final void initListener() {






		// Each tab has its own listener class.
		tabViews[0].setOnClickListener(new OrderTab0ClickListener(this));
		tabViews[1].setOnClickListener(new OrderTab1ClickListener(this));
		tabViews[2].setOnClickListener(new OrderTab2ClickListener(this));


		// Each page gets a different item-click listener class.
		pages.get(0).setOnItemClickListener(new OrderItemClickListener(this));
		

		pages.get(1).setOnItemClickListener(new OrderListItemListener(this));
		
		
		pages.get(2).setOnItemClickListener(new OrderEntryClickListener(this));
		

		super.initListener();
	}
	
	@Override
	public final void onPageSelected(int position) {
		// Clears every tab and then marks only the selected one; position must be 0, 1 or 2
		// because the arrays hold three entries.
		for (View view : tabViews) {
			view.setSelected(false);
		}


		tabViews[position].setSelected(true);


		// Resets all tab texts to gray before the selected one turns red, so just one is ever red.
		for (TextView textView : tabTexts) {
			textView.setTextColor(getResources().getColor(R.color.and_gray));
		}


		tabTexts[position].setTextColor(getResources().getColor(R.color.and_red));
	}
	
	@Override
	public final void onOrderInfo(UserOrderInfoBean order) {}

	@Override
	public final void onResult(boolean result) {}
	
}

/*
 * Drives a tabbed set of pull-to-refresh reserve lists, where each tab keeps its own page number
 * and a lazily created adapter in lists indexed by tab position. loadData creates or reuses the
 * current tab's adapter and hands an InvitePageLoadTask to runInBackground. That task fetches a
 * page and posts an InviteListUpdater, which fills the adapter. PullRefreshListener and the
 * updater both change pageNumbers, so setListViews must run before any load or page change.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.aframework.view.PageChangeListener;
import cn.calritro.kindling.adapter.ItemListAdapter;
import cn.calritro.kindling.adapter.ReserveDetailAdapter;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.ReserveService;
import cn.calritro.kindling.service2.StadiumService;
import cn.calritro.kindling.service2.UserRepository;
import cn.calritro.kindling.util.DialogUtil;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public final class InviteListPresenter2 extends BasePresenter implements
		PageChangeListener {
	ReserveService helper;
	private List<PullToRefreshListView> listViews;
	/**
	 * Page number for each tab, at the same positions as listViews; each tab starts at 0.
	 */
	List<Integer> pageNumbers;
	/**
	 * Adapters
	 */
	private List<ItemListAdapter> adapters;
	int currentIndex = 0;

	public InviteListPresenter2(final Activity activity) {
		super(activity);
		this.pageNumbers = new ArrayList<Integer>();
		this.adapters = new ArrayList<ItemListAdapter>();
		new UserRepository(activity);
		new StadiumService(activity);
		this.helper = new ReserveService(activity);
	}

	/**
	 * Adds one page of 0 and one null adapter for each tab, so three tabs give [0,0,0] and
	 * [null,null,null].
	 */
	public final void setListViews(final List<PullToRefreshListView> tabs) {
		this.listViews = tabs;
		for (int i = 0; i < tabs.size(); ++i) {
			this.pageNumbers.add(0);
			this.adapters.add(null);
			tabs.get(i).setOnRefreshListener(new PullRefreshListener(this));
		}
	}

	public final void loadData(final boolean showDialog) {
		final PullToRefreshListView listView = this.listViews.get(this.currentIndex);
		final int index = this.currentIndex;
		final ItemListAdapter adapter;
		if (this.adapters.get(this.currentIndex) == null) {
			adapter = new ReserveDetailAdapter(this.activity, new ArrayList());
			this.adapters.set(index, adapter);
		} else {
			adapter = this.adapters.get(this.currentIndex);
		}
		if (showDialog) {
			DialogUtil.showLoading(this.activity);
		}
		this.runInBackground(new InvitePageLoadTask(this, index, listView,
				adapter));
	}

	@Override
	public final void onPageSelected(final int index) {
		this.currentIndex = index;
		// A null adapter means the tab has never been loaded, so only the first visit to a tab
		// loads it, with the dialog shown.
		if (this.adapters.get(index) == null) {
			this.loadData(true);
		}
	}
}

/*
 * Loads one page of the user's orders for the list the presenter currently shows. It posts the
 * page to ShowOrderListResult along with the list view and adapter to update.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.adapter.ItemListAdapter;
import cn.calritro.kindling.bean.user.UserOrderListBean;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 加载订单列表
 *
 */
final class LoadOrderListTask implements Runnable {
	final PagedListPresenter owner;
	private final ItemListAdapter adapter;
	private final PullToRefreshListView listView;
	/**
	 * Index into pageOffsets for this load; ShowOrderListResult reuses it to adjust that offset
	 * after a failure.
	 */
	final int position;

	LoadOrderListTask(PagedListPresenter owner, int position, PullToRefreshListView listView, ItemListAdapter adapter) {
		this.owner = owner;
		this.position = position;
		this.listView = listView;
		this.adapter = adapter;
	}

	public final void run() {
		List<UserOrderListBean> items;
		// currentPage 0 maps to order list type 1, currentPage 1 to type 2, and any other value to
		// type 3. For example, currentPage 1 with an offset of 2 calls getUserOrderList(2, 2).
		if (this.owner.currentPage == 0) {
			items = owner.userDao.getUserOrderList(1, this.owner.pageOffsets.get(position));
		} else if (this.owner.currentPage == 1) {
			items = owner.userDao.getUserOrderList(2, this.owner.pageOffsets.get(position));
		} else {
			items = owner.userDao.getUserOrderList(3, this.owner.pageOffsets.get(position));
		}
		this.owner.post(new ShowOrderListResult(this, this.listView, items, this.adapter));
	}
}

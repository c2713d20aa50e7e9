/*
 * Fetches one page of reserves for a tab in the background and posts the result, together with
 * that tab's list view and adapter, to an InviteListUpdater.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.adapter.ItemListAdapter;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

final class InvitePageLoadTask implements Runnable {
	private final PullToRefreshListView view;
	private final ItemListAdapter adapter;
	final InviteListPresenter2 owner;
	final int index;
	InvitePageLoadTask(final InviteListPresenter2 presenter, final int index, final PullToRefreshListView view, final ItemListAdapter adapter1) {
		this.owner= presenter;
		this.index = index;
		this.view = view;
		this.adapter = adapter1;
	}

	public final void run() {
		final List<ReserveInfoBean> reserves;
		// The type argument follows currentIndex as read when the task runs: 1 for the first tab
		// and 2 for any other. The page number uses the index captured at loadData.
		if (this.owner.currentIndex == 0) {
			reserves = this.owner.helper.getMyReserves(1, this.owner.pageNumbers.get(this.index));
		} else {
			reserves = this.owner.helper.getMyReserves(2, this.owner.pageNumbers.get(this.index));
		}
		this.owner.post(new InviteListUpdater(this, this.view, reserves, this.adapter));
	}

}

/*
 * Turns a pull gesture on a tab's list into a reload of the current tab.
 */
package cn.calritro.kindling.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final InviteListPresenter2 owner;

	PullRefreshListener(final InviteListPresenter2 presenter) {
		this.owner = presenter;
	}

	@Override
	public final void onRefresh(final PullToRefreshBase<ListView> ptr) {
		// A pull from the start resets the page to 0, and a pull from the end advances it, so page
		// 2 becomes 3. In both cases the mode is saved as the view's tag so that InviteListUpdater
		// can choose between appending and replacing.
		if (ptr.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
			ptr.setTag(ptr.getCurrentMode());
			this.owner.pageNumbers.set(this.owner.currentIndex, 0);
			this.owner.loadData(false);
		}
		if (ptr.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
			ptr.setTag(ptr.getCurrentMode());
			this.owner.pageNumbers.set(this.owner.currentIndex, 1 + this.owner.pageNumbers.get(this.owner.currentIndex));
			this.owner.loadData(false);
		}
	}
}

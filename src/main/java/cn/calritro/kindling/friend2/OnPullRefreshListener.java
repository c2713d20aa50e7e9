/*
 * Turns pull gestures into page offset changes for the presenter's current list and triggers a
 * reload. It also tags the view with the pull mode.
 */
package cn.calritro.kindling.friend2;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

final class OnPullRefreshListener implements OnRefreshListener<ListView> {
	final PagedListPresenter owner;

	 OnPullRefreshListener(PagedListPresenter owner) {
		this.owner = owner;
	}

	public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.getCurrentMode() == Mode.PULL_FROM_START) {
			// The tag tells ShowOrderListResult whether to append the items (end pull) or replace
			// them (start pull).
			refreshView.setTag(refreshView.getCurrentMode());
			this.owner.pageOffsets.set(this.owner.currentPage, 0);
			this.owner.loadCurrentPage(false);
		}

		if (refreshView.getCurrentMode() == Mode.PULL_FROM_END) {
			refreshView.setTag(refreshView.getCurrentMode());
			// Pulling from the end moves the offset one page on; for example, offset 2 becomes 3
			// before loadCurrentPage(false) runs.
			this.owner.pageOffsets
					.set(this.owner.currentPage,
							((Integer) this.owner.pageOffsets
									.get(this.owner.currentPage)) + 1);
			this.owner.loadCurrentPage(false);
		}
	}
}

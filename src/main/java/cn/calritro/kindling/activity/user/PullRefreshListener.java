/*
 * Pull-to-refresh handler for the member card record list. Pulling from the top resets page to 0.
 * Pulling from the bottom advances page, or starts again at 0 when no adapter exists yet. Either
 * way, that page is then loaded for recordId, and the current mode is stored as the view's tag.
 */
package cn.calritro.kindling.activity.user;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {
	final UserMemberCardRecordActivity outer;

	PullRefreshListener(UserMemberCardRecordActivity activity) {
		outer = activity;
	}

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
			refreshView.setTag(refreshView.getCurrentMode());
			outer.page = 0;
		} else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
			// 处理加载
			if (outer.adapter == null) {
				refreshView.setTag(refreshView.getCurrentMode());
				outer.page = 0;
			} else {
				refreshView.setTag(refreshView.getCurrentMode());
				outer.page++;
			}
		}
		// Example: with an adapter and page 2, a pull from the end requests page 3, while a pull
		// from the start requests page 0. Any other mode reloads the current page.
		outer.presenter.loadMemberCards(outer.recordId, outer.page);
	}
}

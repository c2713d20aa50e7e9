/*
 * Pages the user's own reserve list on pull-to-refresh. It resets to page 0 on a pull from the
 * top, or when no adapter exists yet, and otherwise adds one on a pull from the bottom.
 */
package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ReserveMyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final ReserveMyActivity activity;

  ReserveMyRefreshListener(ReserveMyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
    if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
      refreshView.setTag(refreshView.getCurrentMode());
      activity.pageIndex = 0;
    } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
      // For example, pageIndex 0 with an adapter becomes 1 on a bottom pull, while a top pull
      // always sets it back to 0.
      if (activity.adapter == null) {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex = 0;
      } else {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex += 1;
      }
    }
    // The first argument 1 is where the invite list passes 2, and the page is the index just
    // computed.
    activity.presenter.loadReserves(1, activity.pageIndex);
  }
}

/*
 * Pages the invite reserve list on pull-to-refresh. A pull from the top restarts at page 0, and a
 * pull from the bottom moves to the next page. The presenter then loads reserves with first
 * argument 2 for that page.
 */
package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ReserveInviteRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final ReserveInviteActivity activity;

  ReserveInviteRefreshListener(ReserveInviteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
    // Each branch stores the pulled mode in the view's tag, which is the only record kept here of
    // which end was pulled.
    if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
      refreshView.setTag(refreshView.getCurrentMode());
      activity.pageIndex = 0;
    } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
      // With no adapter yet, a bottom pull also starts over. For example, pageIndex 3 becomes 0 on
      // a top pull, or 4 on a bottom pull once an adapter exists.
      if (activity.adapter == null) {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex = 0;
      } else {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex += 1;
      }
    }
    activity.presenter.loadReserves(2, activity.pageIndex);
  }
}

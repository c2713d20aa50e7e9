/*
 * Pages the comment list of one reserve on pull-to-refresh. A pull from the top resets to page 0,
 * and a pull from the bottom advances a page once an adapter exists. It then shows progress and
 * asks the presenter for that page of messages.
 */
package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import cn.calritro.kindling.util.DialogUtil;

final class ReserveMessageRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final ReserveMessageActivity activity;

  ReserveMessageRefreshListener(ReserveMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
    if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
      refreshView.setTag(refreshView.getCurrentMode());
      activity.pageIndex = 0;
    } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
      // Without an adapter nothing is listed yet, so a bottom pull loads page 0. For example, with
      // an adapter and pageIndex 2, a bottom pull requests page 3.
      if (activity.adapter == null) {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex = 0;
      } else {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex += 1;
      }
    }
    // Unlike the invite and my-reserve refresh listeners, this one shows a progress dialog on
    // every pull before the load starts.
    DialogUtil.showProgress(activity.context);
    activity.presenter.loadMessages(activity.reserveId, activity.pageIndex);
  }
}

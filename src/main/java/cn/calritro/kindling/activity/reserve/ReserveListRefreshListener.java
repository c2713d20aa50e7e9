package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ReserveListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final ReserveListActivity activity;

  ReserveListRefreshListener(ReserveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
    // A pull from the start resets pageIndex to 0. A pull from the end adds one, or resets it
    // while the adapter is null.
    if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
      //下拉刷新
      refreshView.setTag(refreshView.getCurrentMode());
      activity.pageIndex = 0;
    } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
      //上拉加载更多
      if (activity.adapter == null) {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex = 0;
      } else {
        refreshView.setTag(refreshView.getCurrentMode());
        activity.pageIndex += 1;
      }
    }
    // The reload runs for both pull directions.
    activity.presenter.searchReserves(activity.reserveIds);
  }
}

/*
 * Reloads the invite list whenever the user pulls it to refresh, from either end, by calling the
 * activity's presenter.
 */
package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class InviteCountRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  final InviteListActivity activity;

  InviteCountRefreshListener(InviteListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
    // No page index is kept here, and the mode is not checked, so every pull makes the same
    // argument-free loadInvites call.
    activity.presenter.loadInvites();
  }
}

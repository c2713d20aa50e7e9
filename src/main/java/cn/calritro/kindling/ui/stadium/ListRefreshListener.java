/*
 * Turns pull-to-refresh gestures into page loads. A pull from the start reloads page 0. A pull
 * from the end loads the next page, or page 0 if no adapter exists yet. The current mode is stored
 * as the list's tag so StadiumListUpdateRunnable can decide whether to append or replace. Any
 * other mode does nothing.
 */
package cn.calritro.kindling.ui.stadium;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final StadiumListPresenter presenter;

    ListRefreshListener(StadiumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            // The tag has to be set before the load starts, because the result handler reads it to
            // choose between append and replace.
            refreshView.setTag(refreshView.getCurrentMode());
            presenter.pageIndex = 0;
            presenter.refreshList();
        }
        else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
            // Nothing loaded yet: start again from the first page
            if (presenter.adapter == null) {
                refreshView.setTag(refreshView.getCurrentMode());
                presenter.pageIndex = 0;
                presenter.refreshList();
            } else {
                refreshView.setTag(refreshView.getCurrentMode());
                // For example, after pages 0 and 1 are shown, a pull from the end requests page 2.
                presenter.pageIndex = presenter.pageIndex + 1;
                presenter.refreshList();
            }
        }
    }
}

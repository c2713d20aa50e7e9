/*
 * Maps a pull-to-refresh gesture on the stadium list to a page number and asks the presenter for
 * that page, filtered by the current search box text.
 */
package cn.calritro.kindling.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class StadiumRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    StadiumRefreshListener(MainStadiumFragment fragment) {
        super();
        this.stadiumFragment = fragment;
    }

    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            refreshView.setTag(refreshView.getCurrentMode());
            this.stadiumFragment.page = 0;
        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
            if (this.stadiumFragment.adapter == null) {
                refreshView.setTag(refreshView.getCurrentMode());
                this.stadiumFragment.page = 0;
            } else {
                refreshView.setTag(refreshView.getCurrentMode());
                this.stadiumFragment.page += 1;
            }
        }

        this.stadiumFragment.presenter.requestPage(false, this.stadiumFragment.page, this.stadiumFragment.searchInput.getText().toString());
    }

    final MainStadiumFragment stadiumFragment;
}

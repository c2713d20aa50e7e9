package cn.calritro.kindling.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener for the recommend list. Every pull reloads data through the presenter,
 * using the page number chosen here.
 */
final class RecommendRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    RecommendRefreshListener(MainRecommendFragment fragment) {
        super();
        this.recommendFragment = fragment;
    }

    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            refreshView.setTag(refreshView.getCurrentMode());
            // A pull from the start always restarts at page 0. A pull from the end moves forward
            // one page only once an adapter exists. Any other getCurrentMode() value leaves page unchanged but
            // still reloads.
            this.recommendFragment.page = 0;
        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
            if (this.recommendFragment.adapter == null) {
                refreshView.setTag(refreshView.getCurrentMode());
                this.recommendFragment.page = 0;
            } else {
                refreshView.setTag(refreshView.getCurrentMode());
                this.recommendFragment.page += 1;
            }
        }

        this.recommendFragment.presenter.loadRecommend(false, recommendFragment.page);
    }


    final MainRecommendFragment recommendFragment;
}

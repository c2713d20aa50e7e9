package cn.calritro.kindling.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener for the recommend list. Every pull reloads data through the presenter,
 * using the page number chosen here.
 */
final class RecommendRefreshListener implements com.handmark.pulltorefresh.library.i<ListView> {
    RecommendRefreshListener(MainRecommendFragment fragment) {
        super();
        this.recommendFragment = fragment;
    }

    public final void a(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.g() == com.handmark.pulltorefresh.library.g.PULL_FROM_START) {
            refreshView.setTag(refreshView.g());
            // A pull from the start always restarts at page 0. A pull from the end moves forward
            // one page only once an adapter exists. Any other g() value leaves page unchanged but
            // still reloads.
            this.recommendFragment.page = 0;
        } else if (refreshView.g() == com.handmark.pulltorefresh.library.g.PULL_FROM_END) {
            if (this.recommendFragment.adapter == null) {
                refreshView.setTag(refreshView.g());
                this.recommendFragment.page = 0;
            } else {
                refreshView.setTag(refreshView.g());
                this.recommendFragment.page += 1;
            }
        }

        this.recommendFragment.presenter.loadPage(false, recommendFragment.page);
    }


    final MainRecommendFragment recommendFragment;
}

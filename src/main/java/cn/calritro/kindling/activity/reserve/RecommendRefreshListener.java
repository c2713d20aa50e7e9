package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import cn.calritro.kindling.AppConfig;

final class RecommendRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final ReserveAddRecommendActivity activity;
    private int page;

    RecommendRefreshListener(ReserveAddRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // 下拉刷新状态
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            // The compared value is saved as the view tag before the request, so the result
            // handler can read which gesture started the load. Both gestures request type 1 for the
            // current user; pulling from the start requests page 0, pulling from the end the next page.
            refreshView.setTag(refreshView.getCurrentMode());
            page = 0;
            activity.presenter.searchReservesFiltered(1, page, AppConfig.myInfo.getUserId());
        }
        //上拉加载更多状态
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
            refreshView.setTag(refreshView.getCurrentMode());
            page++;
            activity.presenter.searchReservesFiltered(1, page, AppConfig.myInfo.getUserId());
        }
    }
}

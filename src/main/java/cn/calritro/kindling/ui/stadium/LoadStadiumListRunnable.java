/*
 * Requests one page of stadiums near the current location and posts the outcome. Any non-null list
 * is posted as a list update, and an empty list is followed by an empty-result notice. A null list
 * posts the failure handler.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.bean.stadium.SearchStadiumParams;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import java.util.List;

final class LoadStadiumListRunnable implements Runnable {
    final StadiumListPresenter presenter;

    LoadStadiumListRunnable(StadiumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        SearchStadiumParams params =  new SearchStadiumParams();
        params.setPageIndex(this.presenter.pageIndex);
        params.setLatitude(LocationInfo.latitude);
        params.setLongitude(LocationInfo.longitude);
        // Each page holds ten items, and ListRefreshListener moves pageIndex by one per pull.
        params.setPageSize(10);
        List<StadiumInfoBean> stadiums = this.presenter.stadiumRepository.searchStadiums(params);
        if (stadiums != null) {
            // The update is posted even for an empty list. An empty first page therefore still
            // replaces the adapter with an empty one.
            this.presenter.post(new StadiumListUpdateRunnable(this, stadiums));

            if (stadiums.size() == 0) {
                this.presenter.post(new EmptyResultRunnable(this));
            }
        }
        else {
            // 请求失败
            this.presenter.post(new LoadFailRunnable(this));
        }
    }
}

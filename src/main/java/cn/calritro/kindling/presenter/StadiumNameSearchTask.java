/*
 * On a background thread, runs a keyword stadium search with SearchStadiumParams filled from the
 * current location and the user's sport type and city, then posts the result through
 * StadiumNameSearchDelivery.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.bean.stadium.SearchStadiumParams;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import java.util.List;

/**
 * Always asks searchStadiumsRemote for page 0 with 10 results, without the local cache or the
 * AppConfig.locationReady wait.
 */
final class StadiumNameSearchTask implements Runnable {
    final ContentPresenter presenter;

    private final int pageIndex;
    private final String keyword;

    StadiumNameSearchTask(final ContentPresenter presenter, final String keyword) {
        this.presenter = presenter;
        this.pageIndex = 0;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        // 请求数据参数
        final SearchStadiumParams params = new SearchStadiumParams();
        params.setPageIndex(pageIndex);
        // LocationInfo is read as it is at run time, so a search made early sends whatever
        // coordinates it holds then.
        params.setLatitude(LocationInfo.latitude);
        params.setLongitude(LocationInfo.longitude);
        params.setPageSize(10);
        params.setKeyWord(keyword);
        // parseInt throws NumberFormatException if the sport type is not a decimal integer, and a
        // null AppConfig.myInfo throws NullPointerException; either one ends the thread with
        // nothing posted.
        params.setSportType(Integer.parseInt(AppConfig.myInfo.getSportType()));
        params.setCity(AppConfig.myInfo.getCity());

        // 请求数据
        final List<StadiumInfoBean> list = presenter.manager.searchStadiumsRemote(params);

        // 加载结果
        presenter.post(new StadiumNameSearchDelivery(this, list));
    }
}

/*
 * Loads one page of stadiums on a background thread. A refresh of page 0 first posts any non-empty
 * local cache. The task then waits up to 5 seconds for location, builds the search parameters and
 * posts the searchStadiums result, so the listener can be called twice for one task.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.bean.stadium.SearchStadiumParams;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import java.util.List;

final class StadiumSearchTask implements Runnable {
    final ContentPresenter presenter;

    private final int pageIndex;
    private final boolean refresh;
    private final String keyword;

    StadiumSearchTask(final ContentPresenter presenter, final int pageIndex, final boolean refresh, final String keyword) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.refresh = refresh;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        // 加载本地缓存
        if (pageIndex == 0 && refresh) {
            final List<StadiumInfoBean> list = presenter.manager.getLocalStadiums();
            if (list != null && list.size() > 0) {
                presenter.post(new CachedStadiumDelivery(this, list));
            }
        }
        // 未就绪时最多等待5秒
        if (!AppConfig.locationReady) {
            // The wait returns when another thread notifies AppConfig.lock or after 5000 ms; in
            // both cases the search goes ahead, with whatever LocationInfo holds.
            synchronized (AppConfig.lock) {
                try {
                    AppConfig.lock.wait(5000);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        final SearchStadiumParams params = new SearchStadiumParams();
        params.setPageIndex(pageIndex);
        params.setLatitude(LocationInfo.latitude);
        params.setLongitude(LocationInfo.longitude);
        params.setPageSize(10);
        params.setKeyWord(keyword);
        // A non-numeric sport type throws here, before any request is made and without a post.
        params.setSportType(Integer.parseInt(AppConfig.myInfo.getSportType()));
        params.setCity(AppConfig.myInfo.getCity());

        // 请求数据
        final List<StadiumInfoBean> list = presenter.manager.searchStadiums(params);

        // 加载结果
        presenter.post(new StadiumSearchDelivery(this, list));
    }
}

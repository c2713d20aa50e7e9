package cn.calritro.kindling.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import java.util.List;

/**
 * Does not wait for AppConfig.locationReady, so AppConfig.myInfo must already be set when this runs.
 */
final class UserStadiumLoadTask implements Runnable {
    final ContentPresenter presenter;

    UserStadiumLoadTask(final ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final List<StadiumInfoBean> list = presenter.manager.getStadiumList(AppConfig.myInfo.getUserId());
        presenter.post(new UserStadiumDelivery(this, list));
    }

}

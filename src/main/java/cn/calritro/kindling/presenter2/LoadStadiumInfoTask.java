/*
 * Fetches the stadium info for the presenter's stadium and sport in the background and posts it to
 * showStadiumInfo, even if null.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumInfoBean;

final class LoadStadiumInfoTask implements Runnable {
    final SchedulePresenter presenter;

    LoadStadiumInfoTask(SchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        MyStadiumInfoBean result = presenter.repo.getStadiumInfo(presenter.stadiumId, presenter.sportType);
        SchedulePresenter.postToUi(presenter, new DeliverStadiumInfoTask(this, result));
    }
}

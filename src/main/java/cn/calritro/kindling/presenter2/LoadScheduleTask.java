/*
 * Loads one day's stadium status and the stadium's applications and posts both for the view, after
 * first clearing the current selection.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.bean.manage.MyStadiumStatusBean;

import java.util.Date;
import java.util.List;

final class LoadScheduleTask implements Runnable {
    final SchedulePresenter presenter;
    private final Date date;

    LoadScheduleTask(SchedulePresenter presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public final void run() {
        // The clear is posted rather than done here, and it is posted before the fetch starts and
        // before the delivery.
        SchedulePresenter.postToUi(presenter, new Runnable() {
            @Override
            public void run() {
                presenter.selections.clear();
            }
        });
        final MyStadiumStatusBean status = presenter.repo.getStadiumStatus(presenter.stadiumId, presenter.sportType, this.date);
        // Applications are fetched with -1 as the status argument and with no date, so they are
        // not limited to the loaded day.
        final List<MyStadiumApplyBean> apply = presenter.repo.getApplies(presenter.stadiumId, presenter.sportType, -1);
        SchedulePresenter.postToUi(presenter, new DeliverScheduleTask(this, status, apply));
    }
}

/*
 * Fetches one date's stadium schedule through the presenter's StadiumService and posts the result
 * to the callback.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.stadium.StadiumScheduleBean;

import java.util.Date;

final class ScheduleLoadTask implements Runnable {
	final SchedulePresenter presenter;
	private final Date date;

	ScheduleLoadTask(SchedulePresenter schedulepresenter, Date date1) {
		presenter = schedulepresenter;
		date = date1;
	}

	@Override
	public final void run() {
		// Clearing is posted before the fetch, through the same post path that later delivers the
		// schedule, so selections from the previous date are dropped.
		SchedulePresenter.postToUi(presenter, new Runnable() {
			@Override
			public void run() {
				presenter.selectedCells.clear();
			}
		});
		StadiumScheduleBean schedulebean = presenter.scheduleRepository.getStadiumSchedule(presenter.stadiumId, date);
		SchedulePresenter.postToUi(presenter, new ScheduleDeliverTask(this, schedulebean));
	}
}

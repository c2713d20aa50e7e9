/*
 * Posted by ScheduleLoadTask after the fetch; passes the fetched schedule unchanged to the
 * callback, which is the activity given to SchedulePresenter.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.stadium.StadiumScheduleBean;

final class ScheduleDeliverTask implements Runnable {
	final ScheduleLoadTask task;
	private final StadiumScheduleBean schedule;

	ScheduleDeliverTask(ScheduleLoadTask scheduleloadtask, StadiumScheduleBean stadiumscheduledata) {
		task = scheduleloadtask;
		schedule = stadiumscheduledata;
	}

	@Override
	public final void run() {
		task.presenter.callback.onScheduleLoaded(schedule);
	}
}

/*
 * Receives selection count and price changes, and each loaded schedule, from SchedulePresenter.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.stadium.StadiumScheduleBean;

public interface ScheduleCallback {
	void onSelectionChanged(int count, int price);

	void onScheduleLoaded(StadiumScheduleBean schedule);
}

/*
 * Mirrors scrolling in the other direction: each horizontal offset the schedule matrix reports is
 * applied to the activity's horizontal scroller, and date changes are ignored.
 */
package cn.calritro.kindling.activity.reserve;

import java.util.Date;

import cn.calritro.kindling.view.matrix.MatrixScrollListener;

final class ReserveTimeScrollListener implements MatrixScrollListener {
      ReserveTimeScrollListener(ReserveAddChooseTimeActivity activity) {
		this.activity=activity;
	}

	final ReserveAddChooseTimeActivity activity;

	@Override
	public final void onScroll(int scrollX)
      {
        this.activity.horizontalScroller.scrollTo(scrollX, 0);
      }

      @Override
      public final void onDateChanged(Date date)
      {
      }
    }

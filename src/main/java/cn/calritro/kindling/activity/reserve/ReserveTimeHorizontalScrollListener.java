/*
 * Keeps the schedule matrix in step with a horizontal scroller by copying each new horizontal
 * offset to the matrix's scroll view, with vertical offset 0.
 */
package cn.calritro.kindling.activity.reserve;

import cn.calritro.aframework.view.HorizontalScrollCallback;

final class ReserveTimeHorizontalScrollListener implements HorizontalScrollCallback {
      ReserveTimeHorizontalScrollListener(ReserveAddChooseTimeActivity activity) {
		this.activity=activity;
	}

	final ReserveAddChooseTimeActivity activity;
	
	@Override
	public final void onScrollChanged(int scrollX)
      {
		this.activity.matrix.getScrollView().scrollTo(scrollX, 0);
      }
    }

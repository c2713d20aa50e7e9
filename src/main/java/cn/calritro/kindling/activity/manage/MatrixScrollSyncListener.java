/*
 * Mirrors the schedule matrix's horizontal scroll onto the activity's horizontalScroller, keeping
 * both aligned. StatusScrollListener does the reverse, and date changes are ignored here.
 */
package cn.calritro.kindling.activity.manage;

import java.util.Date;

import cn.calritro.kindling.view.matrix.MatrixScrollListener;

final class MatrixScrollSyncListener implements MatrixScrollListener {

    final ManageStatusActivity activity;

    MatrixScrollSyncListener(ManageStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int offsetX) {
        activity.horizontalScroller.scrollTo(offsetX, 0);
    }

    @Override
    public final void onDateChanged(Date param) {
    }
}

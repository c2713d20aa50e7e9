/*
 * Mirrors the activity's horizontal scroller onto the schedule matrix's scroll view, the reverse
 * of MatrixScrollSyncListener, so both keep the same horizontal offset.
 */
package cn.calritro.kindling.activity.manage;

import cn.calritro.aframework.view.HorizontalScrollCallback;

final class StatusScrollListener implements HorizontalScrollCallback {

    final ManageStatusActivity activity;

    StatusScrollListener(ManageStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(int offsetX) {
        activity.matrix.getScrollView().scrollTo(offsetX, 0);
    }
}

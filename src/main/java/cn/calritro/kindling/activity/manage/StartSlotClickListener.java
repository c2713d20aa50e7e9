/*
 * Attached to startTimeView. Selecting it deselects startHalfView, so the reservation starts at
 * the first value of the range.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class StartSlotClickListener implements View.OnClickListener {

    final ReservationDialog dialog;

    StartSlotClickListener(ReservationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        param.setSelected(true);
        dialog.startHalfView.setSelected(false);
    }
}

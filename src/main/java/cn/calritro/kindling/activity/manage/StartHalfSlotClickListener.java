/*
 * Attached to startHalfView. Selecting it deselects startTimeView, so SubmitReservationListener
 * starts the booking half a step later.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class StartHalfSlotClickListener implements View.OnClickListener {

    final ReservationDialog dialog;

    StartHalfSlotClickListener(ReservationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        param.setSelected(true);
        dialog.startTimeView.setSelected(false);
    }
}

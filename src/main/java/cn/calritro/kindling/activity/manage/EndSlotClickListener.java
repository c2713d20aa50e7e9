/*
 * Attached to endHalfView. Selecting it deselects endTimeView, so SubmitReservationListener takes
 * the earlier end value.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class EndSlotClickListener implements View.OnClickListener {

    final ReservationDialog dialog;

    EndSlotClickListener(ReservationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        param.setSelected(true);
        dialog.endTimeView.setSelected(false);
    }
}

/*
 * Attached to endTimeView. Selecting it deselects endHalfView, so the two end views act as a radio
 * pair for SubmitReservationListener.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class EndHalfSlotClickListener implements View.OnClickListener {

    final ReservationDialog dialog;

    EndHalfSlotClickListener(ReservationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        param.setSelected(true);
        dialog.endHalfView.setSelected(false);
    }
}

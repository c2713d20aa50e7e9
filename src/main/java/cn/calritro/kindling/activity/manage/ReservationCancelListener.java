/*
 * Closes the new-reservation dialog without submitting. ReservationDialog attaches it to the
 * cancel button.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class ReservationCancelListener implements View.OnClickListener {

    final ReservationDialog dialog;

    ReservationCancelListener(ReservationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        dialog.dismiss();
    }
}

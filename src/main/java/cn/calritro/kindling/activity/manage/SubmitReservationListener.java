/*
 * Collects the reservation dialog's text fields and chosen time range. It shows a loading
 * indicator and then sends them to the presenter's submitBooking.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class SubmitReservationListener implements View.OnClickListener {

    final ReservationDialog dialog;

    SubmitReservationListener(ReservationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        String phone = dialog.phoneEdit.getText() + "";
        String name = dialog.nameEdit.getText() + "";

        // Each end uses the tag of whichever view of its pair is selected. Example: for a range of
        // 9 to 11 with startHalfView and endHalfView selected, 9.5 to 10.5 is submitted. Text
        // fields are sent as typed, even when empty.
        float start = dialog.startTimeView.isSelected() ? (Float) dialog.startTimeView.getTag()
                : (Float) dialog.startHalfView.getTag();
        float end = dialog.endHalfView.isSelected() ? (Float) dialog.endHalfView.getTag()
                : (Float) dialog.endTimeView.getTag();

        DialogUtil.showLoading(dialog.getContext());
        dialog.callback.submitBooking(phone, name, start, end);
    }
}

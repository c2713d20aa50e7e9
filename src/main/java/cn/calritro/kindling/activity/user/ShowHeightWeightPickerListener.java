/*
 * Opens a NumberPickerDialog that writes into the height text view, with a range of 140 to 210.
 * Only the height field is wired here.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.dialog.NumberPickerDialog;

final class ShowHeightWeightPickerListener implements View.OnClickListener {
    final UserBaseInfoEditActivity activity;

    ShowHeightWeightPickerListener(UserBaseInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new NumberPickerDialog(activity.context, activity.heightText, 140, 210).show();
    }
}

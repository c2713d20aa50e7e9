/*
 * Opens an AreaPickerDialog that receives the province and city text views. SaveDetailInfoListener
 * later reads those views to build the location.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.dialog.AreaPickerDialog;

final class ShowAddressPickerListener implements View.OnClickListener {
    final UserDetailInfoEditActivity activity;

    ShowAddressPickerListener(UserDetailInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new AreaPickerDialog(activity.context, activity.provinceText, activity.cityText).show();
    }
}

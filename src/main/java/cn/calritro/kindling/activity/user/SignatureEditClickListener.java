/*
 * Click handler that opens a number picker for the edit activity's weight text view, with the
 * range fixed at 30 through 100.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.dialog.NumberPickerDialog;

/**
 * 体重选择按钮点击事件监听类
 */
final class SignatureEditClickListener implements View.OnClickListener {
    final UserBaseInfoEditActivity activity;

    SignatureEditClickListener(UserBaseInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 调起数值选择对话框（30~100）
        NumberPickerDialog dialog = new NumberPickerDialog(activity.context, activity.weightText, 30, 100);
        dialog.show();
    }
}

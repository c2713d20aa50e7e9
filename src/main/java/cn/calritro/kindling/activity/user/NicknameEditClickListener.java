/*
 * Click handler that opens a number picker for the edit activity's age text view, with the range
 * fixed at 5 through 80 and the dialog built from the activity's context.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.dialog.NumberPickerDialog;

/**
 * 年龄选择按钮点击事件监听类
 */
final class NicknameEditClickListener implements View.OnClickListener {
    final UserBaseInfoEditActivity activity;

    NicknameEditClickListener(UserBaseInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 调起年龄选择对话框（5~80）
        NumberPickerDialog dialog = new NumberPickerDialog(activity.context, activity.ageText, 5, 80);
        dialog.show();
    }
}

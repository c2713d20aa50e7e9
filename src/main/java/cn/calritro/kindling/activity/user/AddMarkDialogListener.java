/*
 * Builds and shows the add-mark dialog when clicked. It inflates the shared comment layout into a
 * styled Dialog, retitles it and sets an input hint, then wires the submit button to
 * AddMarkConfirmListener and the cancel button to CancelDialogListener. Both listeners get the
 * same dialog instance and closing it is left to them.
 */
package cn.calritro.kindling.activity.user;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;

final class AddMarkDialogListener implements View.OnClickListener {
    final UserInfoActivity activity;

    AddMarkDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final UserInfoActivity pActivity = activity;

        LayoutInflater layoutInflater = LayoutInflater.from(pActivity.context);
        final Dialog markDialog = new Dialog(pActivity.context, R.style.dialog);
        // show() runs before the content view is set. The window's content is then replaced with
        // the inflated layout, which has a null parent, so any layout params on its root are not
        // applied.
        markDialog.show();
        View view = layoutInflater.inflate(R.layout.dialog_comment, null);
        markDialog.getWindow().setContentView(view);
        TextView titleText = (TextView) view.findViewById(R.id.dialog_title);

        ClearEditText sugEditText = (ClearEditText) view.findViewById(R.id.dialog_edit);
        sugEditText.setHint("请输入标签名");
        // The edit field is enabled explicitly so the shared layout accepts typing in this dialog.
        sugEditText.setEnabled(true);
        Button submitBtn = (Button) view.findViewById(R.id.dialog_submit_btn);
        Button cancelBtn = (Button) view.findViewById(R.id.cancel_btn);

        titleText.setText("添加标签");
        submitBtn.setOnClickListener(new AddMarkConfirmListener(pActivity, sugEditText, markDialog));
        cancelBtn.setOnClickListener(new CancelDialogListener(pActivity, markDialog));
    }
}

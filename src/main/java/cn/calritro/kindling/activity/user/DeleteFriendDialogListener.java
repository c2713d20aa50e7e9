/*
 * Shows a confirmation dialog for deleting the viewed friend. It creates an AlertDialog, swaps in
 * the shared confirm layout, and turns that layout's confirm button into a visible delete button.
 * The button's click is handled by ConfirmDeleteFriendListener, which reads the activity through
 * this listener's field.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.calritro.kindling.R;

final class DeleteFriendDialogListener implements View.OnClickListener {
    final UserInfoActivity activity;

    DeleteFriendDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity.context);
        AlertDialog signDialog = new AlertDialog.Builder(activity.context).create();
        // The dialog must be shown before its window content is replaced, because the custom view
        // is set on the window directly.
        signDialog.show();
        View delFriendView = layoutInflater.inflate(R.layout.alert_dialog_confirm, null);
        signDialog.getWindow().setContentView(delFriendView);
        Button registerBtn = (Button) delFriendView.findViewById(R.id.alert_dialog_confirm_btn);
        // The shared layout's confirm button is made visible and relabelled for this use.
        registerBtn.setVisibility(View.VISIBLE);
        registerBtn.setText("删除好友");
        registerBtn.setOnClickListener(new ConfirmDeleteFriendListener(this));
    }
}

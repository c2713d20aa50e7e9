/*
 * Confirms the add-mark dialog. When the input holds text, it builds a UserMarkBean whose creator
 * is the signed-in user, whose owner is the user on screen and whose name is the typed text. It
 * stores that bean on the activity, asks the presenter to load it, shows a loading indicator and
 * closes the dialog.
 */
package cn.calritro.kindling.activity.user;

import android.app.Dialog;
import android.view.View;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.util.DialogUtil;

final class AddMarkConfirmListener implements View.OnClickListener {
    private final Dialog dialog;
    private final ClearEditText textInput;
    final UserInfoActivity activity;

    AddMarkConfirmListener(UserInfoActivity activity, ClearEditText textInput, Dialog dialog) {
        this.activity = activity;
        this.textInput = textInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Empty input does nothing, so the dialog stays open until text is entered or cancel is
        // pressed.
        if (textInput.getText().length() > 0) {
            String markName = textInput.getText().toString();

            // The bean goes into the activity's pendingMark field rather than a local, so it is
            // still reachable after this listener returns.
            activity.pendingMark = new UserMarkBean();
            activity.pendingMark.setCreateUser(AppConfig.myInfo.getUserId());
            activity.pendingMark.setMarkOwner(activity.userInfo.getUserId());
            activity.pendingMark.setMarkName(markName);
            activity.presenter.loadMark(activity.pendingMark);
            // The loading indicator is shown after the request starts and before the dialog
            // closes; nothing here hides it again.
            DialogUtil.showLoading(activity.context);
            dialog.dismiss();
        }
    }
}

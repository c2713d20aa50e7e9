/*
 * Sends the join request from the invite-note dialog. It reads the optional note, asks the owner's
 * presenter to join the reserve for the current user and closes the dialog.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;

// 邀请 - 邀请说明 - 确定 -- 发送邀请请求
final class SendInviteClickListener implements View.OnClickListener {
    /**
     * The note field inside the dialog this listener closes.
     */
    private final ClearEditText editText;
    private final Dialog dialog;
    final ReserveInfoActionClickListener owner;

    SendInviteClickListener(ReserveInfoActionClickListener owner, ClearEditText editText, Dialog dialog) {
        this.owner = owner;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // An empty field gives null rather than "", so the presenter gets null when no note was
        // typed, and any typed text unchanged.
        String content = editText.getText().length() > 0 ? editText.getText().toString()
                : null; //获取邀请时的文字内容
        // 发送邀请请求
        owner.activity.reservePresenter.joinReserve(
                owner.activity.reserveId,
                AppConfig.myInfo.getUserId(), content);
        // The input dialog closes as soon as joinReserve returns.
        dialog.dismiss(); // 取消输入邀请内容的对话框
    }
}

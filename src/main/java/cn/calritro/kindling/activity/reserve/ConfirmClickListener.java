/*
 * Confirms cancelling the reserve shown in the owner's activity. It asks that activity's presenter
 * to cancel by reserve id, shows a progress indicator and then closes the confirmation dialog.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

// 取消约战对话框中确定触发的事件监听
final class ConfirmClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final ReserveInfoActionClickListener owner;

    ConfirmClickListener(ReserveInfoActionClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 点击确定,调用取消方法
        owner.activity.reservePresenter.cancelReserve(owner.activity.reserveId);
        // Progress is shown after the cancel request is issued, and nothing here hides it again.
        DialogUtil.showProgress(owner.activity.context);
        dialog.dismiss();
    }
}

/*
 * Sends the collected invite parameters unless the invitee count has already reached the limit.
 * Before sending, it copies a non-empty remark into reserveParams and shows progress.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.util.DialogUtil;

final class SubmitInviteClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;

    SubmitInviteClickListener(ReserveAddPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The check is limit <= count, so a limit of 5 with 5 invitees is refused and a limit of 5
        // with 4 invitees is sent.
        if (AppConfig.reserveParams.getLimitUser() <= AppConfig.reserveParams.getInvitee().size()) {
            DialogUtil.showToast(activity.context, "邀请人数不能超过限制人数");
        } else {
            // An empty remark keeps whatever message reserveParams already holds.
            if (!StringUtils.isEmpty(activity.remarkEdit.getText().toString())) {
                AppConfig.reserveParams.setMessage(activity.remarkEdit.getText().toString());
            }
            DialogUtil.showProgress(activity.context);
            activity.presenter.sendInvites(AppConfig.reserveParams);
        }
    }
}

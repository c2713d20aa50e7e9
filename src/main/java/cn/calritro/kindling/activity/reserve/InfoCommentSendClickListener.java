/*
 * Sends a typed reply from the reserve info screen. It closes the reply panel, restores
 * mainContainer, toggles the keyboard, clears replyOpen and passes the reserve id and text to the
 * presenter's sendMessage while a progress dialog shows.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.util.DialogUtil;

final class InfoCommentSendClickListener implements View.OnClickListener {
    final ReserveInfoActivity activity;

    InfoCommentSendClickListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty input does nothing: the panel stays open and no request is made.
        if (!StringUtils.isEmpty(activity.messageInput.getText().toString())) {
            // The input text is not cleared here; InfoCommentOpenClickListener clears it on the
            // next open.
            String content = activity.messageInput.getText().toString();
            //修改布局
            activity.replyContainer.setVisibility(View.GONE);
            activity.mainContainer.setVisibility(View.VISIBLE);
            activity.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            activity.replyOpen = false;
            //调接口
            DialogUtil.showProgress(activity.context);
            activity.reservePresenter.sendMessage(activity.reserveId, content);

        }
    }
}

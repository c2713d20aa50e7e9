/*
 * Opens the reply panel on the reserve info screen. It shows replyContainer, toggles the soft
 * keyboard, hides mainContainer, clears any leftover text in messageInput, focuses the input and
 * sets replyOpen to true. InfoCommentSendClickListener undoes this layout change after a message
 * is sent.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.calritro.aframework.util.StringUtils;

final class InfoCommentOpenClickListener implements View.OnClickListener {
    final ReserveInfoActivity activity;

    InfoCommentOpenClickListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.replyContainer.setVisibility(View.VISIBLE);
        activity.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        activity.mainContainer.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(activity.messageInput.getText().toString())) {
            activity.messageInput.setText("");
        }

        activity.messageInput.requestFocus();
        activity.messageInput.setTag(false);
        activity.replyOpen = true;
    }
}

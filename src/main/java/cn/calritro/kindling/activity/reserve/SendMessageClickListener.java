/*
 * Sends a new comment on the reserve from the message input. Empty input only marks an error on
 * the field, and otherwise progress is shown and the presenter sends the text with the reserve id.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.util.DialogUtil;

final class SendMessageClickListener implements View.OnClickListener {
  final ReserveNewMessageActivity activity;

  SendMessageClickListener(ReserveNewMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Prefixing "" turns the Editable into a String.
    String content = "" + activity.messageInput.getText();
    // Nothing is sent for empty input. The error stays on the field until the user edits it.
    if (StringUtils.isEmpty(content)) {
      activity.messageInput.setError("内容不能为空");
    } else {
      DialogUtil.showProgress(activity.context);
      activity.presenter.sendMessage(activity.reserveId, "" + content);
    }
  }
}

/*
 * Avatar click handler for a chat row: for a message with direction 0, it opens UserInfoActivity
 * with the message's target user id under "id". Other directions do nothing.
 */
package cn.calritro.kindling.adapter;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.bean.message.BaseMessage;

final class UserInfoClickListener
  implements View.OnClickListener
{
  private final int position;
  final MessageAdapter adapter;

  UserInfoClickListener(MessageAdapter adapter, int position)
  {
	  this.adapter = adapter;
	  this.position = position;
  }

  public final void onClick(View v)
  {
    // The message is looked up by the stored position at click time, so after a prepend it can be
    // a different message than the one bound.
    if  (((BaseMessage)(adapter.messages.get(this.position))).getDirection() == 0)
    {
        Intent intent = new Intent(adapter.context, UserInfoActivity.class);
        intent.putExtra("id", ((BaseMessage)adapter.messages.get(this.position)).getTargetInfo().getUserId());
      adapter.context.startActivity(intent);
    }
  }
}

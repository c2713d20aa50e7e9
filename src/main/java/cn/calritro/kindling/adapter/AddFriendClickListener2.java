/*
 * Click handler for a contact-match row's add-friend button: it builds an add-request message for
 * that row's contact, sends it through the shared MessageManager, then disables the button and
 * relabels it to show the request was sent.
 */
package cn.calritro.kindling.adapter;

import android.view.View;
import android.widget.Button;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.AddRequestMessage;
import cn.calritro.kindling.bean.user.ContactMatchItemBean;
import cn.calritro.kindling.event.MessageManager;

final class AddFriendClickListener2
  implements View.OnClickListener
{
  final ContactMatchAdapter adapter;
  private final ContactMatchItemBean item;

  AddFriendClickListener2(ContactMatchAdapter adapter,ContactMatchItemBean item)
  {
    this.adapter =adapter;
    this.item = item;
  }

  public final void onClick(View v)
 {
    MessageManager messageManager = MessageManager.getInstance(adapter.getContext());
    AddRequestMessage message = new AddRequestMessage();
    // The remark joins the current user's nickname, read from the global AppConfig.myInfo, with
    // fixed text, so that profile has to be loaded before the button is clicked.
    message.setRemark(AppConfig.myInfo.getNickname() + "添加你为好友");
    message.setTargetJid(item.getUserJid());
    messageManager.sendMessage(message);
    v.setEnabled(false);
    ((Button)v).setText("已发送请求");
  }
}

/*
 * Sends a friend request for one jid through the user repository and reports the outcome to the
 * view. The notification message goes only to targetJid, and only after the request succeeded; the
 * result is posted either way.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.AddRequestMessage;
import cn.calritro.kindling.event.MessageManager;

final class AddFriendTask implements Runnable {
   final FriendPresenter2 presenter;
   private final String jid;
   private final String targetJid;

   AddFriendTask(FriendPresenter2 presenter, String jid, String targetJid) {
      this.presenter = presenter;
      this.jid = jid;
      this.targetJid = targetJid;
   }

   @Override
   public final void run() {
      boolean success = this.presenter.userDao.sendFriendRequest(this.jid);
      if(success) {
         AddRequestMessage message = new AddRequestMessage();
         message.setTargetJid(this.targetJid);
         // A null nickname becomes the text "null" here, because String.valueOf of a null
         // reference gives that.
         message.setRemark(new StringBuilder(String.valueOf(AppConfig.myInfo.getNickname())).append("请求添加你为好友").toString());
         MessageManager.getInstance(this.presenter.activity).sendMessage(message);
      }

      FriendPresenter2.postResult(this.presenter, new AddFriendResultDelivery(this, success));
   }
}

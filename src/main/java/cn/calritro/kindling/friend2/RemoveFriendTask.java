/*
 * Removes a friend by jid, deletes the conversation with targetJid, notifies targetJid when the
 * removal succeeded, and reports the outcome to the view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.RemoveFriendMessage;
import cn.calritro.kindling.event.MessageManager;

final class RemoveFriendTask implements Runnable {
   final FriendPresenter2 presenter;
   private final String jid;
   private final String targetJid;

   RemoveFriendTask(FriendPresenter2 presenter, String jid, String targetJid) {
      this.presenter = presenter;
      this.jid = jid;
      this.targetJid = targetJid;
   }

   @Override
   public final void run() {
      boolean removed = this.presenter.userDao.deleteFriend(this.jid);
      // This runs whatever deleteFriend returned.
      this.presenter.idDao.deleteConversation(this.targetJid);
      if(removed) {
         RemoveFriendMessage message = new RemoveFriendMessage();
         message.setRemark(new StringBuilder(String.valueOf(AppConfig.myInfo.getNickname())).append("将你移出了好友列表").toString());
         message.setTargetJid(this.targetJid);
         MessageManager.getInstance(this.presenter.activity).sendMessage(message);
      }

      // The result is posted on both paths, so the view hears back whether or not the removal
      // worked.
      FriendPresenter2.postResult(this.presenter, new RemoveFriendResultDelivery(this, removed));
   }
}

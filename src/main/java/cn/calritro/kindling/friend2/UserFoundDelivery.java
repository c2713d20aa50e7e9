/*
 * Shows the locally stored user found by FriendInfoLookupTask. The unread count is read from
 * MessageService when this runs, and the bean must be non-null, which the task checks before
 * posting.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.service2.MessageService;

final class UserFoundDelivery implements Runnable {
   private final UserInfoBean userInfo;
   final FriendInfoLookupTask task;

   UserFoundDelivery(FriendInfoLookupTask task, UserInfoBean userInfo) {
      this.task = task;
      this.userInfo = userInfo;
   }

   @Override
   public final void run() {
      int unreadCount = MessageService.getUnreadCount(this.userInfo.getUserJid());
      this.task.presenter.view.showUserInfo(unreadCount, this.userInfo);
   }
}

/*
 * Shows the user bean that FriendInfoLookupTask fetched and saved, the second of its two possible
 * deliveries. It behaves exactly like UserFoundDelivery and reads the unread count when it runs.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.service2.MessageService;

final class UserSavedDelivery implements Runnable {
   private final UserInfoBean userInfo;
   final FriendInfoLookupTask task;

   UserSavedDelivery(FriendInfoLookupTask task, UserInfoBean userInfo) {
      this.task = task;
      this.userInfo = userInfo;
   }

   @Override
   public final void run() {
      int unreadCount = MessageService.getUnreadCount(this.userInfo.getUserJid());
      this.task.presenter.view.showUserInfo(unreadCount, this.userInfo);
   }
}

/*
 * Looks up a user first locally and then remotely, so the view's showUserInfo can fire twice: once
 * with the stored bean, then with the fetched one.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserInfoBean;

final class FriendInfoLookupTask implements Runnable {
   final FriendPresenter2 presenter;
   private final String jid;

   FriendInfoLookupTask(FriendPresenter2 presenter, String jid) {
      this.presenter = presenter;
      this.jid = jid;
   }

   @Override
   public final void run() {
      UserInfoBean userInfo = this.presenter.userDao.getLocalUserInfo(this.jid);
      if(userInfo != null) {
         FriendPresenter2.postResult(this.presenter, new UserFoundDelivery(this, userInfo));
      }

      userInfo = this.presenter.userDao.fetchUserInfo(this.jid);
      if(userInfo != null) {
         // The fetched bean is saved before it is delivered; if neither lookup returns a bean, no
         // callback happens.
         this.presenter.userDao.saveUserInfo(userInfo);
         FriendPresenter2.postResult(this.presenter, new UserSavedDelivery(this, userInfo));
      }
   }
}

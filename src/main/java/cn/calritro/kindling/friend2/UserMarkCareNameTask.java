/*
 * Calls addUserMarkCare with the given bean through FriendPresenter2's repository and posts the
 * returned string, unchecked, to the view with type 1.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserMarkCareBean;

final class UserMarkCareNameTask implements Runnable {
   final FriendPresenter2 presenter;
   private final UserMarkCareBean markCare;

   UserMarkCareNameTask(FriendPresenter2 presenter, UserMarkCareBean markCare) {
      this.presenter = presenter;
      this.markCare = markCare;
   }

   @Override
   public final void run() {
      String name = this.presenter.userDao.addUserMarkCare(this.markCare);
      FriendPresenter2.postResult(this.presenter, new UserMarkCareNameDelivery(this, name));
   }
}

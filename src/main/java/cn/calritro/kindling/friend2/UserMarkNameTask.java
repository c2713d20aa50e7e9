/*
 * Makes the same repository call as MarkNameLookupTask, addUserMark, but from FriendPresenter2, so
 * the string reaches showMark with type 0 instead of showMarkName.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserMarkBean;

final class UserMarkNameTask implements Runnable {
   final FriendPresenter2 presenter;
   private final UserMarkBean mark;

   UserMarkNameTask(FriendPresenter2 presenter, UserMarkBean mark) {
      this.presenter = presenter;
      this.mark = mark;
   }

   @Override
   public final void run() {
      String name = this.presenter.userDao.addUserMark(this.mark);
      FriendPresenter2.postResult(this.presenter, new UserMarkNameDelivery(this, name));
   }
}

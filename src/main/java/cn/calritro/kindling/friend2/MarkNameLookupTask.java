/*
 * Calls addUserMark with the given bean through UserMarkPresenter's repository and posts the
 * returned string, null included, on to showMarkName.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserMarkBean;

final class MarkNameLookupTask implements Runnable {
   final UserMarkPresenter presenter;
   private final UserMarkBean mark;

   MarkNameLookupTask(UserMarkPresenter presenter, UserMarkBean mark) {
      this.presenter = presenter;
      this.mark = mark;
   }

   @Override
   public final void run() {
      String name = this.presenter.userDao.addUserMark(this.mark);
      UserMarkPresenter.postResult(this.presenter, new MarkNameDelivery(this, name));
   }
}

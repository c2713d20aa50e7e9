/*
 * Calls deleteUserMark for one jid through UserMarkPresenter's repository and posts the boolean
 * result back with a SetRemarkDelivery.
 */
package cn.calritro.kindling.friend2;

final class SetRemarkTask implements Runnable {
   final UserMarkPresenter presenter;
   private final String jid;

   SetRemarkTask(UserMarkPresenter presenter, String jid) {
      this.presenter = presenter;
      this.jid = jid;
   }

   @Override
   public final void run() {
      boolean success = this.presenter.userDao.deleteUserMark(this.jid);
      UserMarkPresenter.postResult(this.presenter, new SetRemarkDelivery(this, success));
   }
}

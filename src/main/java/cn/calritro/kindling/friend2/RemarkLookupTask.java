/*
 * Calls approveMark for one jid through FriendPresenter2's repository and posts the returned
 * string to the view with a RemarkDelivery.
 */
package cn.calritro.kindling.friend2;

final class RemarkLookupTask implements Runnable {
   final FriendPresenter2 presenter;
   private final String jid;

   RemarkLookupTask(FriendPresenter2 presenter, String jid) {
      this.presenter = presenter;
      this.jid = jid;
   }

   @Override
   public final void run() {
      String remark = this.presenter.userDao.approveMark(this.jid);
      FriendPresenter2.postResult(this.presenter, new RemarkDelivery(this, remark));
   }
}

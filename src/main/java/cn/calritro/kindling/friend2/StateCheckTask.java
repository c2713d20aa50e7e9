/*
 * Queries the user state for the jid the ProfilePresenter was built with, not a per-call jid, and
 * posts the boolean result.
 */
package cn.calritro.kindling.friend2;

final class StateCheckTask implements Runnable {
   final ProfilePresenter presenter;

   StateCheckTask(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      boolean success = this.presenter.myInfoDao.queryUserState(this.presenter.jid);
      ProfilePresenter.postResult(this.presenter, new StateCheckDelivery(this, success));
   }
}

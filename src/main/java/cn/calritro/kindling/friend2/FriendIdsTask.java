/*
 * Loads the reserve ids for one jid into the presenter's shared friendIds field. It then posts a
 * delivery that reads that field back instead of carrying the list.
 */
package cn.calritro.kindling.friend2;

final class FriendIdsTask implements Runnable {
   final FriendPresenter2 presenter;
   private final String jid;

   FriendIdsTask(FriendPresenter2 presenter, String jid) {
      this.presenter = presenter;
      this.jid = jid;
   }

   @Override
   public final void run() {
      this.presenter.friendIds = this.presenter.friendDao.getReserveIds(this.jid);
      FriendPresenter2.postResult(this.presenter, new FriendIdsDelivery(this));
   }
}

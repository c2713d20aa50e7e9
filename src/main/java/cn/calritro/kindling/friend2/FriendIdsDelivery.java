/*
 * Shows the friend ids that FriendIdsTask stored in the presenter's friendIds field, read at the
 * moment this delivery runs.
 */
package cn.calritro.kindling.friend2;

final class FriendIdsDelivery implements Runnable {
   final FriendIdsTask task;

   FriendIdsDelivery(FriendIdsTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.presenter.view.showFriendIds(this.task.presenter.friendIds);
   }
}

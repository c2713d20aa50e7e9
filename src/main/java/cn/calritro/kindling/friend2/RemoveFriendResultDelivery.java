/*
 * Reports whether deleteFriend succeeded to the view's onRemoveFriend once the presenter runs this
 * delivery.
 */
package cn.calritro.kindling.friend2;

final class RemoveFriendResultDelivery implements Runnable {
   final RemoveFriendTask task;
   private final boolean removed;

   RemoveFriendResultDelivery(RemoveFriendTask task, boolean removed) {
      this.task = task;
      this.removed = removed;
   }

   @Override
   public final void run() {
      this.task.presenter.view.onRemoveFriend(this.removed);
   }
}

/*
 * Carries the boolean outcome of an AddFriendTask back to the view, calling onAddFriend through
 * the task's presenter when it runs.
 */
package cn.calritro.kindling.friend2;

final class AddFriendResultDelivery implements Runnable {
   final AddFriendTask task;
   private final boolean success;

   AddFriendResultDelivery(AddFriendTask task, boolean success) {
      this.task = task;
      this.success = success;
   }

   @Override
   public final void run() {
      this.task.presenter.view.onAddFriend(this.success);
   }
}

/*
 * Reports the result of checkUserExists from an UpdateIconTask to the view's onIconUpdated,
 * whether or not the local profile was changed.
 */
package cn.calritro.kindling.friend2;

final class UpdateIconDelivery implements Runnable {
   final UpdateIconTask task;
   private final boolean success;

   UpdateIconDelivery(UpdateIconTask task, boolean success) {
      this.task = task;
      this.success = success;
   }

   @Override
   public final void run() {
      this.task.presenter.view.onIconUpdated(this.success);
   }
}

/*
 * Reports the boolean that a SetRemarkTask got from deleteUserMark to the view's onRemarkSaved.
 */
package cn.calritro.kindling.friend2;

final class SetRemarkDelivery implements Runnable {
   final SetRemarkTask task;
   private final boolean success;

   SetRemarkDelivery(SetRemarkTask task, boolean success) {
      this.task = task;
      this.success = success;
   }

   @Override
   public final void run() {
      this.task.presenter.view.onRemarkSaved(this.success);
   }
}

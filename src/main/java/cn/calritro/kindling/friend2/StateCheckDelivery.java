/*
 * Passes the boolean from queryUserState, carried by a StateCheckTask, to the view's
 * onStateChecked.
 */
package cn.calritro.kindling.friend2;

final class StateCheckDelivery implements Runnable {
   final StateCheckTask task;
   private final boolean success;

   StateCheckDelivery(StateCheckTask task, boolean success) {
      this.task = task;
      this.success = success;
   }

   @Override
   public final void run() {
      this.task.presenter.view.onStateChecked(this.success);
   }
}

/*
 * Turns initInfo's int into a boolean for onRecordUpdated: 0 means success, and any other value,
 * such as 1 or -1, means failure.
 */
package cn.calritro.kindling.friend2;

final class RecordQueryDelivery implements Runnable {
   private final int result;
   final RecordQueryTask task;

   RecordQueryDelivery(RecordQueryTask task, int result) {
      this.task = task;
      this.result = result;
   }

   @Override
   public final void run() {
      this.task.presenter.view.onRecordUpdated(this.result == 0);
   }
}

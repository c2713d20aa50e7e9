/*
 * Shows the string from approveMark through showMark with type 2, which sets it apart from the 0
 * and 1 used by the two mark-name deliveries.
 */
package cn.calritro.kindling.friend2;

final class RemarkDelivery implements Runnable {
   private final String remark;
   final RemarkLookupTask task;

   RemarkDelivery(RemarkLookupTask task, String remark) {
      this.task = task;
      this.remark = remark;
   }

   @Override
   public final void run() {
      this.task.presenter.view.showMark(this.remark, 2);
   }
}

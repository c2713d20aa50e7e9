/*
 * Gives the string that a MarkNameLookupTask got from addUserMark to the view's showMarkName.
 */
package cn.calritro.kindling.friend2;

final class MarkNameDelivery implements Runnable {
   private final String name;
   final MarkNameLookupTask task;

   MarkNameDelivery(MarkNameLookupTask task, String name) {
      this.task = task;
      this.name = name;
   }

   @Override
   public final void run() {
      this.task.presenter.view.showMarkName(this.name);
   }
}

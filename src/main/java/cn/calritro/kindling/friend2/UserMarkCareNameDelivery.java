/*
 * Shows the string from addUserMarkCare through showMark with type 1, which tells it apart from
 * the other two mark results.
 */
package cn.calritro.kindling.friend2;

final class UserMarkCareNameDelivery implements Runnable {
   private final String name;
   final UserMarkCareNameTask task;

   UserMarkCareNameDelivery(UserMarkCareNameTask task, String name) {
      this.task = task;
      this.name = name;
   }

   @Override
   public final void run() {
      this.task.presenter.view.showMark(this.name, 1);
   }
}

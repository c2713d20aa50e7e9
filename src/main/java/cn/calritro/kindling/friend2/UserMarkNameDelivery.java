/*
 * Shows the string from addUserMark through showMark with type 0, the value used for
 * FriendPresenter2.loadMark's result.
 */
package cn.calritro.kindling.friend2;

final class UserMarkNameDelivery implements Runnable {
   private final String name;
   final UserMarkNameTask task;

   UserMarkNameDelivery(UserMarkNameTask task, String name) {
      this.task = task;
      this.name = name;
   }

   @Override
   public final void run() {
      this.task.presenter.view.showMark(this.name, 0);
   }
}

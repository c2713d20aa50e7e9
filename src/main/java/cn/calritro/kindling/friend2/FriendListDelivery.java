/*
 * Passes the friend list read by a FriendListLoadTask to the view's showFriends unchanged,
 * including a null list if the repository returned one.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class FriendListDelivery implements Runnable {
   final FriendListLoadTask task;
   private final List friends;

   FriendListDelivery(FriendListLoadTask task, List friends) {
      this.task = task;
      this.friends = friends;
   }

   @Override
   public final void run() {
      this.task.presenter.view.showFriends(this.friends);
   }
}

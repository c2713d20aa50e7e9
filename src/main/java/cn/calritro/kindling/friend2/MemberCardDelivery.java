/*
 * Passes one page of member card records from a MemberCardLoadTask to the view's showMemberCards,
 * exactly as the repository returned them.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class MemberCardDelivery implements Runnable {
   final MemberCardLoadTask task;
   private final List cards;

   MemberCardDelivery(MemberCardLoadTask task, List cards) {
      this.task = task;
      this.cards = cards;
   }

   @Override
   public final void run() {
      this.task.presenter.view.showMemberCards(this.cards);
   }
}

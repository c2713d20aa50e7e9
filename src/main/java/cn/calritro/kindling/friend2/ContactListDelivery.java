/*
 * Hands the unmatched contact list built by a ContactMatchTask to the view, reached through the
 * task's presenter field, via onContactMatches.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class ContactListDelivery implements Runnable {
   final ContactMatchTask task;
   private final List contacts;

   ContactListDelivery(ContactMatchTask task, List contacts) {
      this.task = task;
      this.contacts = contacts;
   }

   @Override
   public final void run() {
      this.task.view.view.onContactMatches(this.contacts);
   }
}

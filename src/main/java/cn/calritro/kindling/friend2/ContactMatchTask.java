/*
 * Reads the device contacts, turns every phone number into one item, and reports twice. It first
 * posts the raw list, then asks the repository which numbers belong to users and posts the same
 * items, filled with user data and a status and ordered by status. A null reply from matchContacts
 * posts a NotifyNullResult instead of the second list. The names and phones lists are parallel,
 * one entry per number.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.aframework.util.ContactInfo;
import cn.calritro.aframework.util.ContactsReader;
import cn.calritro.kindling.bean.user.ContactMatchItemBean;
import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

final class ContactMatchTask implements Runnable {
   final ProfileHomePresenter view;

   ContactMatchTask(ProfileHomePresenter presenter) {
      this.view = presenter;
   }

   @Override
   public final void run() {
      List<ContactInfo> contacts = ContactsReader.readContacts(this.view.activity);
      List<ContactMatchItemBean> items = new ArrayList<>();
      // A separate set of beans backs the first report because the beans in items are changed
      // after that list is posted; sharing them would leak the later updates into it.
      List<ContactMatchItemBean> shown = new ArrayList<>();
      List<String> names = new ArrayList<>();
      List<String> phones = new ArrayList<>();

      for(ContactInfo contact : contacts) {
         // Contacts without numbers are skipped; a contact with two numbers yields two items with
         // the same id and name.
         if(contact.getPhoneNumbers().size() != 0) {
            for(String phone : contact.getPhoneNumbers()) {
               ContactMatchItemBean item = new ContactMatchItemBean();
               item.setId(contact.getContactId());
               item.setName(contact.getDisplayName());
               item.setPhone(phone);
               names.add(contact.getDisplayName());
               phones.add(phone);
               items.add(item);
               ContactMatchItemBean shownItem = new ContactMatchItemBean();
               shownItem.setId(contact.getContactId());
               shownItem.setName(contact.getDisplayName());
               shownItem.setPhone(phone);
               shown.add(shownItem);
            }
         }
      }

      ProfileHomePresenter.postResult(this.view, new ContactListDelivery(this, shown));
      List<UserInfoBean> users = this.view.repository.matchContacts(names, phones);
      if(users != null) {
         for(ContactMatchItemBean item : items) {
            // Every item starts at 3; a matching phone sets 2 when the user's relation is 0 and 4
            // otherwise, and if two users share a phone the last one decides. Example: A matches
            // relation 0, B matches relation 1, C has no match, so the order is A, C, B.
            item.setStatus(3);
            for(UserInfoBean user : users) {
               if(user.getPhone().equals(item.getPhone())) {
                  item.setUserId(user.getUserId());
                  item.setUserJid(user.getUserJid());
                  item.setIcon(user.getIcon());
                  if(user.getRelation() == 0) {
                     item.setStatus(2);
                  } else {
                     item.setStatus(4);
                  }
               }
            }
         }

         // Matched contacts are listed by status: 2 first, then 3, then 4.
         List<ContactMatchItemBean> sorted = new ArrayList<>();
         for(ContactMatchItemBean item : items) {
            if(item.getStatus() == 2) {
               sorted.add(item);
            }
         }

         for(ContactMatchItemBean item : items) {
            if(item.getStatus() == 3) {
               sorted.add(item);
            }
         }

         for(ContactMatchItemBean item : items) {
            if(item.getStatus() == 4) {
               sorted.add(item);
            }
         }

         ProfileHomePresenter.postResult(this.view, new DeliverListResult(this, sorted));
      } else {
         ProfileHomePresenter.postResult(this.view, new NotifyNullResult(this));
      }
   }
}

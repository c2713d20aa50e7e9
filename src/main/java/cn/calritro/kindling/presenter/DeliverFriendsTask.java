/*
 * Builds the contact list from friends freshly synced by RefreshContactsTask and the digests read
 * before that sync, then hands it to showContacts. Fixed entries come first, friends follow in
 * sync order, and unread counts are copied from matching digests.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.account.CurrentUser;
import cn.calritro.kindling.bean.ContactItem;
import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.MessageDigestBean;

import java.util.ArrayList;
import java.util.List;

final class DeliverFriendsTask implements Runnable {
    final RefreshContactsTask task;
    private final List friends;
    private final List digests;

    DeliverFriendsTask(RefreshContactsTask task, List fs, List dgs) {
        this.task = task;
        friends = fs;
        digests = dgs;
    }

    @Override
    public final void run() {
        int myRole = CurrentUser.getRole();
        List<ContactItem> contacts = new ArrayList<ContactItem>();
        ContactItem contact1 = new ContactItem(2);
        contacts.add(contact1);
        // Roles 2 and 3 add a type 1 entry after the type 2 one, ahead of types 3 and 4.
        if (myRole == 2 || myRole == 3) {
            ContactItem contact =
                    new ContactItem(1);
            contact.setName("场馆服务");
            contacts.add(contact);
        }
        ContactItem contact3 = new ContactItem(3);
        contact3.setName("通知");
        contacts.add(contact3);
        ContactItem contact4 = new ContactItem(4);
        contact4.setName("新的朋友");
        contacts.add(contact4);

        for (FriendBean f : ((List<FriendBean>)friends)) {
            // Type 0 marks friend entries; the matching loop looks them up by user JID, not by id.
            ContactItem fi = new ContactItem(0);
            fi.setAge(f.getAge());
            fi.setId(f.getUserId());
            fi.setUserJid(f.getUserJid());
            fi.setName(f.getNickname());
            fi.setSex(f.getSex());
            fi.setWin(f.getWin());
            fi.setLose(f.getLose());
            fi.setIcon(f.getIcon());
            contacts.add(fi);
        }
        for (ContactItem ci : contacts) {
            String targetId;
            if (ci.getType() == 0) {
                targetId = ci.getUserJid();
            } else if (ci.getType() == 5) {
                targetId = ci.getUserJid();
            } else if (ci.getType() == 7) {
                continue;
            } else {
                // Fixed entries match by their type as text, e.g. type 4 picks up the digest whose
                // id is "4".
                targetId = new StringBuilder(String.valueOf(ci.getType())).toString();
            }

            // Later matches overwrite earlier ones, so duplicate digest ids leave the last count;
            // digests matching no entry are ignored.
            for (MessageDigestBean md : ((List<MessageDigestBean>)digests)) {
                if (md.getId().equals(targetId)) {
                    ci.setNewMessageCount(md.getNewCount());
                }
            }
        }
        // Always uses showContacts, even when the sync was forced.
        task.presenter.view.showContacts(contacts);
    }
}

/*
 * Builds one user list from the repository's local friends followed by the device contacts, then
 * posts it to the view. Friends keep repository order and come first.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.aframework.util.ContactInfo;
import cn.calritro.aframework.util.ContactsReader;
import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.ArrayList;
import java.util.List;

final class FriendLoadTask implements Runnable {
    final FriendListPresenter owner;

    FriendLoadTask(FriendListPresenter presenter) {
        owner = presenter;
    }

    @Override
    public final void run() {
        List<FriendBean> friends = owner.repository.getLocalFriends();
        List<UserInfoCheckBean> userList = new ArrayList<>();
        for (FriendBean b : friends) {
            userList.add(new UserInfoCheckBean(b));
        }
        List<ContactInfo> contacts = ContactsReader.readContacts(owner.activity);
        // Each phone number becomes its own entry, so a contact with three numbers yields three
        // entries sharing the display name, and a contact with none yields nothing.
        for (ContactInfo c : contacts) {
            for (String p : c.getPhoneNumbers()) {
                UserInfoCheckBean u = new UserInfoCheckBean();
                // Contact entries get origin 2; entries built from FriendBean take whatever that
                // constructor sets.
                u.setOrigin(2);
                u.setNickname(c.getDisplayName());
                u.setPhone(p);
                userList.add(u);
            }
        }
        // Delivery is posted through the presenter rather than calling the view from this task.
        FriendListPresenter.postToUi(owner, new FriendDeliverTask(this, userList));
    }
}

/*
 * Turns a list of users into search entries on the presenter. Each entry pairs a user with two
 * PinyinConverter renderings of the nickname. It runs as the background task that
 * ContactSearchPresenter.filterContacts starts.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.aframework.util.PinyinConverter;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.ArrayList;
import java.util.List;

final class ContactListTask implements Runnable {
    final ContactSearchPresenter presenter;
    private final List users;

    ContactListTask(ContactSearchPresenter presenter1, List list) {
        presenter = presenter1;
        users = list;
    }

    @Override
    public final void run() {
        presenter.contactList = new ArrayList<>();
        // The new list is assigned before the lock is taken, so the lock guards only this list
        // while it fills, and other code that synchronizes on contactList waits until every entry
        // is added.
        synchronized (presenter.contactList) {
            // The raw list is cast element by element, so any element that is not a
            // UserInfoCheckBean throws ClassCastException.
            for (UserInfoCheckBean user : (List<UserInfoCheckBean>) users) {
                String initials = PinyinConverter.toPinyin(presenter.activity, user.getNickname(), false);
                String pinyin = PinyinConverter.toPinyin(presenter.activity, user.getNickname(), true);
                UserSearchEntry entry = new UserSearchEntry();
                entry.pinyin = pinyin;
                entry.nameInitials = initials;
                entry.userInfo = user;
                presenter.contactList.add(entry);
            }
            return;
        }
    }
}

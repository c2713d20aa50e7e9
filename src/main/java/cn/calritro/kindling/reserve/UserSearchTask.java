/*
 * Filters the presenter's contactList by keyword while holding that list's lock. It collects the
 * userInfo of each matching entry in list order and posts the result in a UserSearchResultTask.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

import java.util.ArrayList;
import java.util.List;

final class UserSearchTask implements Runnable
{
    private final String keyword;
    final ContactSearchPresenter presenter;

    UserSearchTask(ContactSearchPresenter presenter, String keyword)
    {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public final void run()
    {
        // Code that changes contactList while synchronized on it waits until this scan and its
        // post finish.
        synchronized (presenter.contactList)
        {
            // The whole keyword is lowercased, and keyword must not be null.
            String firstLetter = keyword.toLowerCase();
            List<UserInfoCheckBean> list = new ArrayList<UserInfoCheckBean>();
            for (UserSearchEntry contact : presenter.contactList)
            {
                // Initials, pinyin and phone prefix use the lowercased keyword, while nickname
                // uses it as typed. An empty keyword matches every entry, since indexOf("") and
                // startsWith("") succeed.
                if (contact.nameInitials.indexOf(firstLetter) >= 0 || contact.pinyin.indexOf(firstLetter) >= 0 || contact.userInfo.getNickname().indexOf(keyword) >= 0 || contact.userInfo.getPhone().startsWith(firstLetter))
                    list.add(contact.userInfo);
            }

            presenter.post(new UserSearchResultTask(this, list));
        }
    }
}

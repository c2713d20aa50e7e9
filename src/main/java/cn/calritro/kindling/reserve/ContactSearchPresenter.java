/*
 * Presenter for contact search that passes work to background tasks. filterContacts builds the
 * entries held in contactList through ContactListTask, and search runs UserSearchTask. Results
 * come back through postToUi. The constructor casts the activity to UserSearchView, so the
 * activity must implement it.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;
import cn.calritro.kindling.presenter.BasePresenter;

import java.util.List;

public final class ContactSearchPresenter extends BasePresenter {
    List<UserSearchEntry> contactList;
    UserSearchView view;

    public ContactSearchPresenter(Activity activity) {
        super(activity);
        view = (UserSearchView) activity;
    }

    // Lets the helper tasks of this package reach the inherited post method.
    static void postToUi(ContactSearchPresenter presenter, Runnable runnable) {
        presenter.post(runnable);
    }

    public final void search(String text) {
        runInBackground(new UserSearchTask(this, text));
    }

    public final void filterContacts(List<UserInfoCheckBean> users) {
        runInBackground(new ContactListTask(this, users));
    }
}

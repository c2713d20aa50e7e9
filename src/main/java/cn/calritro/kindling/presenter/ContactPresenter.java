/*
 * Starts the contact-list loads on a background thread and holds the repositories and view those
 * tasks read. refresh shows locally stored friends only; loadContacts may also sync them.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;

import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.service2.MessageService;
import cn.calritro.kindling.service2.UserRepository;

public final class ContactPresenter extends BasePresenter {
    UserRepository friendRepo;
    MessageService digestRepo;
    ContactView view;
    /**
     * Set by RefreshContactsTask after its first successful sync; while true, unforced loads skip
     * the sync.
     */
    boolean loaded = false;

    public ContactPresenter(Activity activity, ContactView view) {
        super(activity);
        friendRepo = new UserRepository(activity);
        digestRepo = new MessageService(activity);
        this.view = view;
    }

    public final void refresh() {
        runInBackground(new LoadContactsTask(this));
    }

    public final void sendMessage(String id) {
        MessageManager.getInstance(activity).clearChat(id);
    }

    public final void loadContacts(boolean force) {
        runInBackground(new RefreshContactsTask(this, force));
    }
}

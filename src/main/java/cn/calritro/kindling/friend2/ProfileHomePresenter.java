/*
 * Starts a ContactMatchTask in the background for the activity. The activity must implement
 * ContactMatchListener, because the constructor casts it. The repository and view fields are
 * package-visible so tasks in this package can reach them.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class ProfileHomePresenter extends BasePresenter {
    UserRepository repository;
    ContactMatchListener view;

    public ProfileHomePresenter(Activity activity) {
        super(activity);
        this.view = (ContactMatchListener)activity;
        this.repository = new UserRepository(activity);
    }

    // Lets the tasks of this package post their results through the presenter.
    static void postResult(ProfileHomePresenter presenter, Runnable result) {
        // Forwards to post, whose access from outside the presenter is not otherwise shown.
        presenter.post(result);
    }

    /**
     * Each call creates a new ContactMatchTask.
     */
    public void loadProfile() {
        this.runInBackground(new ContactMatchTask(this));
    }
}

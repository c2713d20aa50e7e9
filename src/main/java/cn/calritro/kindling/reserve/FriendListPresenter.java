/*
 * Loads friends for an activity that must implement FriendListView, since the constructor casts
 * it. loadFriends runs FriendLoadTask in the background, which posts its result back through
 * postToUi.
 */
package cn.calritro.kindling.reserve;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class FriendListPresenter extends BasePresenter {
    FriendListView view;
    UserRepository repository;

    public FriendListPresenter(Activity activity) {
        super(activity);
        view = (FriendListView) activity;
        repository = new UserRepository(activity);
    }

    // Lets the helper tasks of this package reach the inherited post method.
    static void postToUi(FriendListPresenter presenter, Runnable runnable) {
        presenter.post(runnable);
    }

    public final void loadFriends() {
        runInBackground(new FriendLoadTask(this));
    }
}

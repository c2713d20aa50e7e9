/*
 * Runs friend searches on background threads over the local friends from UserRepository and posts
 * the matches back to the activity.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;

import cn.calritro.kindling.service2.UserRepository;

import java.util.List;

public final class FriendSearchPresenter extends BasePresenter {
    UserRepository store;
    FriendListView view;

    /**
     * Stays null until the first FriendSearchTask builds it, and is reused afterwards, so later
     * searches skip the repository and the pinyin conversion.
     */
    List<FriendEntry> friends;

    public FriendSearchPresenter(Activity activity) {
        super(activity);
        view = (FriendListView) activity;
        store = new UserRepository(activity);
    }

    /**
     * 加载朋友
     *
     * @param keycode 搜索关键字
     */
    public final void searchFriends(final String keycode) {
        runInBackground(new FriendSearchTask(this, keycode));
    }
}

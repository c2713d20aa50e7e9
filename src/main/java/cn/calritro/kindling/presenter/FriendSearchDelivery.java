/*
 * Passes the matched friends from FriendSearchTask to the activity's FriendListView on the
 * presenter's Handler thread, as a raw, unchecked List.
 */
package cn.calritro.kindling.presenter;

import java.util.List;

final class FriendSearchDelivery implements Runnable {
    final FriendSearchTask task;

    private final List friends;

    FriendSearchDelivery(final FriendSearchTask task, final List friends) {
        this.task = task;
        this.friends = friends;
    }

    @Override
    public final void run() {
        task.presenter.view.onFriendsLoaded(friends);
    }
}

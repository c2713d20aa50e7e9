/*
 * Posted by FriendLoadTask; hands the merged user list to the owning presenter's view.
 */
package cn.calritro.kindling.reserve;

import java.util.List;

final class FriendDeliverTask implements Runnable {
    final FriendLoadTask task;
    private final List friends;

    FriendDeliverTask(FriendLoadTask task2, List obj) {
        task = task2;
        friends = obj;
    }

    @Override
    public final void run() {
        task.owner.view.showUserList(friends);
    }
}

/*
 * Reports the boolean returned by deleteFriend to the activity through the presenter's callback.
 */
package cn.calritro.kindling.friend2;

final class RemoveFriendDeliverRunnable implements Runnable {
    private final boolean success;
    final RemoveFriendRunnable task;

    RemoveFriendDeliverRunnable(RemoveFriendRunnable task, boolean success) {
        this.task = task;
        this.success = success;
    }

    @Override
    public void run() {
        this.task.presenter.callback.onResult(this.success);
    }
}

/*
 * Shows the avatar text fetched by LoadAvatarByIndexRunnable through the presenter's view. The
 * text may be null.
 */
package cn.calritro.kindling.friend2;

final class LoadAvatarByIndexDeliverRunnable implements Runnable {
    final LoadAvatarByIndexRunnable task;
    private final String avatars;

    LoadAvatarByIndexDeliverRunnable(LoadAvatarByIndexRunnable task, String avatars) {
        this.task = task;
        this.avatars = avatars;
    }

    @Override
    public void run() {
        this.task.presenter.view.showIcon(this.avatars);
    }
}

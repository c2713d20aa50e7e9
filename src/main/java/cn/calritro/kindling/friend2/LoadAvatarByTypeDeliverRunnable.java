/*
 * Shows the avatar text fetched by LoadAvatarByTypeRunnable through the presenter's view. The text
 * may be null.
 */
package cn.calritro.kindling.friend2;

final class LoadAvatarByTypeDeliverRunnable implements Runnable {
    final LoadAvatarByTypeRunnable task;
    private final String avatars;

    LoadAvatarByTypeDeliverRunnable(LoadAvatarByTypeRunnable task, String avatars) {
        this.task = task;
        this.avatars = avatars;
    }

    @Override
    public void run() {
        this.task.presenter.view.showIcon(this.avatars);
    }
}

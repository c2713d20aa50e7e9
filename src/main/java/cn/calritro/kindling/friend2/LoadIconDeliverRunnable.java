/*
 * Hands the text fetched by LoadIconRunnable, possibly null, to the presenter's showIcon.
 */
package cn.calritro.kindling.friend2;

final class LoadIconDeliverRunnable implements Runnable {
    private final String icon;
    final LoadIconRunnable task;

    LoadIconDeliverRunnable(LoadIconRunnable task, String icon) {
        this.task = task;
        this.icon = icon;
    }

    @Override
    public void run() {
        this.task.presenter.view.showIcon(this.icon);
    }
}

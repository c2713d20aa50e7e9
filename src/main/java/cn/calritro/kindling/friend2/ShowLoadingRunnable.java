/*
 * Shows the owner's loading indicator when mode is 0, and hides it for any other mode.
 */
package cn.calritro.kindling.friend2;

class ShowLoadingRunnable implements Runnable {
    private final int mode;
    final CountUnreadTask task;

    ShowLoadingRunnable(CountUnreadTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            this.task.owner.view.showLoading();
        }
        else {
            this.task.owner.view.hideLoading();
        }
    }
}

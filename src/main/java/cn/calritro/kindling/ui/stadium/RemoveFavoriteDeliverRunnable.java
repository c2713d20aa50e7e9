/*
 * Passes the outcome of removing a favorite to the presenter's showRemoveFavoriteResult.
 */
package cn.calritro.kindling.ui.stadium;

final class RemoveFavoriteDeliverRunnable implements Runnable {
    private final boolean result;
    final RemoveFavoriteRunnable removeTask;

    RemoveFavoriteDeliverRunnable(RemoveFavoriteRunnable removeTask, boolean result) {
        this.removeTask = removeTask;
        this.result = result;
    }

    @Override
    public void run() {
        removeTask.presenter.view.showRemoveFavoriteResult(result);
    }
}

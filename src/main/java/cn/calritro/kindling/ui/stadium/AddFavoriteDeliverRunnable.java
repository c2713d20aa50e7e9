/*
 * Passes the outcome of adding a favorite to the presenter's showAddFavoriteResult.
 */
package cn.calritro.kindling.ui.stadium;

final class AddFavoriteDeliverRunnable implements Runnable {
    private final boolean result;
    final AddFavoriteRunnable addTask;

    AddFavoriteDeliverRunnable(AddFavoriteRunnable addTask, boolean result) {
        this.addTask = addTask;
        this.result = result;
    }

    @Override
    public void run() {
        addTask.presenter.view.showAddFavoriteResult(result);
    }
}

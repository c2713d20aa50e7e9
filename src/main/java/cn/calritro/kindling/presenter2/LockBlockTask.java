/*
 * Sends an update for one field, day and block, clears the selection if it succeeded, and posts
 * the result to the view.
 */
package cn.calritro.kindling.presenter2;

final class LockBlockTask implements Runnable {
    final SchedulePresenter presenter;
    private final String fieldId;
    private final String day;
    private final String blockId;

    LockBlockTask(SchedulePresenter presenter, String fieldId, String day, String blockId) {
        this.presenter = presenter;
        this.fieldId = fieldId;
        this.day = day;
        this.blockId = blockId;
    }

    @Override
    public final void run() {
        boolean success = this.presenter.repo.updateApply(this.fieldId, this.day, this.blockId);
        // On failure the selection is kept as it was.
        if (success) {
            presenter.selections.clear();
        }
        SchedulePresenter.postToUi(this.presenter, new DeliverLockTask(this, success));
    }
}

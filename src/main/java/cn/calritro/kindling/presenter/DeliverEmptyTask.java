/*
 * Posted when syncing friends returned null or threw; it passes null to showContacts, so views
 * must accept null.
 */
package cn.calritro.kindling.presenter;

final class DeliverEmptyTask implements Runnable {
    final RefreshContactsTask task;

    DeliverEmptyTask(RefreshContactsTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.presenter.view.showContacts(null);
    }
}

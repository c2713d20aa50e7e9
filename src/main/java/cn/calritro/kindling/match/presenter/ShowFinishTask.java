/*
 * Passes FinishMatchTask's boolean result to the match view's showFinish, reaching the view
 * through the task's owner presenter.
 */
package cn.calritro.kindling.match.presenter;

final class ShowFinishTask implements Runnable {
    final FinishMatchTask owner;
    private final boolean result;

    ShowFinishTask(FinishMatchTask owner, boolean result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        owner.owner.view.showFinish(result);
    }
}

/*
 * Runs after an empty page arrives. It dismisses the progress dialog and shows a toast saying
 * there is nothing more. The list update posted just before this one has already ended the
 * refresh.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.util.DialogUtil;

class EmptyResultRunnable implements Runnable {
    final LoadStadiumListRunnable loadTask;

    EmptyResultRunnable(LoadStadiumListRunnable loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        DialogUtil.dismissProgress();

        DialogUtil.showToast(this.loadTask.presenter.activity, "没有了");
    }
}

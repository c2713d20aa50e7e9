package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

/**
 * Posted when the search returns null. It shows a toast and dismisses progress, and the adapter is
 * left as it was.
 */
class LoadFailRunnable implements Runnable {
    final LoadStadiumListRunnable loadTask;

    LoadFailRunnable(LoadStadiumListRunnable loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        this.loadTask.presenter.listView.onRefreshComplete();
        // A failed pull from the end asks for the same page again next time.
        this.loadTask.presenter.pageIndex = PageUtil.afterFailure(this.loadTask.presenter.listView, this.loadTask.presenter.pageIndex);
        DialogUtil.showToast(this.loadTask.presenter.activity, "网络不给力");
        DialogUtil.dismissProgress();
    }
}

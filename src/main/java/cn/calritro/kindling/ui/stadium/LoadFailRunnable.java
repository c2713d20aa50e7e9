package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.util.DialogUtil;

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
        DialogUtil.showToast(this.loadTask.presenter.activity, "网络不给力");
        DialogUtil.dismissProgress();
    }
}

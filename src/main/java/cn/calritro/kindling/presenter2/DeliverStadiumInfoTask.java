/*
 * Passes the stadium info that LoadStadiumInfoTask fetched for the presenter's stadium and sport
 * to showStadiumInfo, with no null check.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumInfoBean;

final class DeliverStadiumInfoTask implements Runnable {
    final LoadStadiumInfoTask task;
    private final MyStadiumInfoBean info;

    DeliverStadiumInfoTask(LoadStadiumInfoTask task, MyStadiumInfoBean info) {
        this.task = task;
        this.info = info;
    }

    @Override
    public final void run() {
        this.task.presenter.view.showStadiumInfo(this.info);
    }
}

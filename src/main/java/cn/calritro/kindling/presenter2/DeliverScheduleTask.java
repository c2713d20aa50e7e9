/*
 * Hands the stadium status and the application list fetched by LoadScheduleTask together to
 * showApplyList, so the view gets both from one load; neither is checked for null.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumStatusBean;

import java.util.List;

final class DeliverScheduleTask implements Runnable {
    final LoadScheduleTask task;
    private final MyStadiumStatusBean status;
    private final List applications;

    DeliverScheduleTask(LoadScheduleTask task, MyStadiumStatusBean status, List applications) {
        this.task = task;
        this.status = status;
        this.applications = applications;
    }

    @Override
    public final void run() {
        this.task.presenter.view.showApplyList(this.status, applications);
    }
}

/*
 * Passes the MyInfoBean from MyInfoLoadTask to the activity's MyInfoView on the presenter's
 * Handler thread.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.MyInfoBean;

final class MyInfoDelivery implements Runnable {
    final MyInfoLoadTask task;
    private final MyInfoBean info;

    MyInfoDelivery(MyInfoLoadTask task2, MyInfoBean info2) {
        this.task = task2;
        this.info = info2;
    }

    @Override
    public final void run() {
        task.presenter.view.onMyInfoLoaded(this.info);
    }
}

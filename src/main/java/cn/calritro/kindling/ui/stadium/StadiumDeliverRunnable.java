/*
 * Shows the stadium loaded by StadiumLoadRunnable through the presenter's view. The stadium may be
 * whatever getStadiumInfo returned, including null.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

class StadiumDeliverRunnable implements Runnable {
    private final StadiumInfoBean stadium;
    final StadiumLoadRunnable loadTask;

    StadiumDeliverRunnable(StadiumLoadRunnable loadTask, StadiumInfoBean stadium) {
        this.loadTask = loadTask;
        this.stadium = stadium;
    }

    @Override
    public void run() {
        loadTask.presenter.view.showStadium(stadium);
    }
}

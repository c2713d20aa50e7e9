/*
 * Fetches one stadium's info by id in the background and posts it unchanged to the view.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

class StadiumLoadRunnable implements Runnable {
    private final String stadiumId;
    final StadiumDetailPresenter presenter;

    StadiumLoadRunnable(StadiumDetailPresenter presenter, String stadiumId) {
        this.presenter = presenter;
        this.stadiumId = stadiumId;
    }

    @Override
    public void run() {
        StadiumInfoBean stadium = presenter.stadiumRepository.getStadiumInfo(stadiumId);
        presenter.post(new StadiumDeliverRunnable(this, stadium));
    }
}

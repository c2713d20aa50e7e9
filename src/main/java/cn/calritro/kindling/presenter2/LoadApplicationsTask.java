/*
 * Fetches applications for the presenter's stadium and sport with the given status and posts them
 * for the view.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;

import java.util.List;

final class LoadApplicationsTask implements Runnable {
    final ApplyListPresenter presenter;
    private final int status;

    LoadApplicationsTask(ApplyListPresenter presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public final void run() {
        // The result is posted whether or not it is null or empty.
        List<MyStadiumApplyBean> result = this.presenter.repo.getApplies(this.presenter.stadiumId, this.presenter.sportType, this.status);
        ApplyListPresenter.postToUi(this.presenter, new DeliverApplicationsTask(this, result));
    }
}

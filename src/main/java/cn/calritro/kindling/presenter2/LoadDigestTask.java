/*
 * Shows cached digests first, then fetches fresh ones and shows those, so each run posts one or
 * two deliveries.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumDigestBean;

import java.util.List;

final class LoadDigestTask implements Runnable {
    final DigestPresenter presenter;

    LoadDigestTask(DigestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        List<MyStadiumDigestBean> result = presenter.repo.getDigests();
        // A null or empty cache posts nothing, so the view sees only the refreshed result.
        if (result != null && result.size() > 0) {
            DigestPresenter.postToUi(presenter, new DeliverDigestTask(this, result));
        }
        result = presenter.repo.refreshDigests();
        DigestPresenter.postToUi(presenter, new DeliverScheduleDigestTask(this, result));
    }
}

package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;

final class CancelSelectedTask implements Runnable {
    final SchedulePresenter presenter;

    CancelSelectedTask(SchedulePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Cancels only the first selection, by its application id and block id. With no selection or
     * no application, it posts only showLoading(false) to the UI thread. Selections clear only
     * on success.
     */
    @Override
    public final void run() {
        if (presenter.selections.size() == 0) {
            hideLoading();
        } else {
            StadiumApplyItem selection = presenter.selections.get(0);
            MyStadiumApplyBean apply = selection.getApplyBean();
            if (apply == null) {
                hideLoading();
            } else {
                boolean success = presenter.repo.removeApply(apply.getId(), selection.getTime());
                if (success) {
                    presenter.selections.clear();
                }
                SchedulePresenter.postToUi(presenter, new DeliverCancelTask(this, success));
            }
        }
    }

    private void hideLoading() {
        SchedulePresenter.postToUi(presenter, new Runnable() {
            @Override
            public void run() {
                presenter.view.showLoading(false);
            }
        });
    }
}

/*
 * Loads a user's marks from the repository off the calling thread, then posts the list unchanged
 * to the view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserMarkBean;

import java.util.List;

final class LoadMarksRunnable implements Runnable {
    private final String userId;
    final UserInfoPresenter presenter;

    LoadMarksRunnable(UserInfoPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void run() {
        List<UserMarkBean> marks = this.presenter.repository.getUserMarks(this.userId);
        this.presenter.post(new LoadMarksDeliverRunnable(this, marks));
    }
}

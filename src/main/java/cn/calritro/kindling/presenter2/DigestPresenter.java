/*
 * Loads stadium digests in the background for the hosting activity, which serves as the view. Each
 * loadDigest call may show digests twice: cached ones first, then refreshed ones.
 */
package cn.calritro.kindling.presenter2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.StadiumManageService;

public final class DigestPresenter extends BasePresenter {
    DigestView view;
    StadiumManageService repo;

    public DigestPresenter(Activity activity) {
        super(activity);
        // Throws ClassCastException unless the activity implements DigestView.
        view = (DigestView) activity;
        repo = new StadiumManageService(activity);
    }

    // Lets the tasks of this package reach the inherited protected post.
    static void postToUi(DigestPresenter presenter, Runnable runnable) {
        presenter.post(runnable);
    }

    public final void loadDigest() {
        runInBackground(new LoadDigestTask(this));
    }
}

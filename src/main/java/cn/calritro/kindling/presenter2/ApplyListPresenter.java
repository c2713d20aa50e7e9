/*
 * Loads a stadium's applications for one sport and status in the background and passes them to the
 * hosting activity, which serves as the view. Stadium id and sport type are fixed at construction;
 * only the status varies per call.
 */
package cn.calritro.kindling.presenter2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.StadiumManageService;

public final class ApplyListPresenter extends BasePresenter {
    ApplicationsView view;
    String sportType;
    StadiumManageService repo;
    String stadiumId;

    public ApplyListPresenter(Activity activity, String stadiumId, String sportType) {
        super(activity);
        // The activity must implement ApplicationsView, or construction fails with
        // ClassCastException.
        view = (ApplicationsView) activity;
        repo = new StadiumManageService(activity);
        this.stadiumId = stadiumId;
        this.sportType = sportType;
    }

    // Lets the tasks of this package reach the inherited protected post.
    static void postToUi(ApplyListPresenter presenter, Runnable runnable) {
        presenter.post(runnable);
    }

    public final void loadApplications(int status) {
        runInBackground(new LoadApplicationsTask(this, status));
    }
}

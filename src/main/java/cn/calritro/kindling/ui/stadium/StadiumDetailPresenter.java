/*
 * Runs stadium detail loads and favorite add and remove operations as background tasks. Each task
 * posts its result to the activity through StadiumView. The activity must implement StadiumView,
 * because the constructor casts it. The tasks reach the service and view through these
 * package-visible fields.
 */
package cn.calritro.kindling.ui.stadium;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.StadiumService;

public final class StadiumDetailPresenter extends BasePresenter {
    StadiumService stadiumRepository;
    StadiumView view;

    public StadiumDetailPresenter(Activity activity) {
        super(activity);
        this.view = (StadiumView)activity;
        this.stadiumRepository = new StadiumService(activity);
    }

    public void loadStadium(String stadiumId) {
        this.runInBackground(new StadiumLoadRunnable(this, stadiumId));
    }

    public void addFavorite(String stadiumId) {
        this.runInBackground(new AddFavoriteRunnable(this, stadiumId));
    }

    public void removeFavorite(String stadiumId) {
        this.runInBackground(new RemoveFavoriteRunnable(this, stadiumId));
    }


}

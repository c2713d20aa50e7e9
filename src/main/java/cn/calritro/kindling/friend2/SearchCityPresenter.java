/*
 * Starts a city search: searchCity hands the city to a LoadFriendsTask, and the activity is cast
 * to FriendsCallback as the view. The static postResult posts a runnable through a given
 * presenter.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class SearchCityPresenter extends BasePresenter {
	FriendsCallback view;
	UserRepository dataModel;

	public SearchCityPresenter(Activity activity) {
		super(activity);
		// Throws ClassCastException unless the activity implements FriendsCallback.
		this.view = (FriendsCallback) activity;
		this.dataModel = new UserRepository(activity);
	}

	// Lets the tasks of this package post their results through the presenter.
	static void postResult(SearchCityPresenter presenter, Runnable result) {
		presenter.post(result);
	}

	public final void searchCity(String city) {
		this.runInBackground(new LoadFriendsTask(this, city));
	}
}

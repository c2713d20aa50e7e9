/*
 * Offers the city list and applies a city choice. loadCities answers directly from
 * AppConfig.cities, while setCity runs a SetCityTask and reports through CityListener.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class CityPresenter extends BasePresenter {
	CityListener view;
	UserRepository dataModel;

	public CityPresenter(Activity activity) {
		super(activity);
		this.view = (CityListener) activity;
		this.dataModel = new UserRepository(activity);
	}

	public final void loadCities() {
		// Calls the view synchronously on the caller's thread, with no task.
		this.view.onCities(AppConfig.cities);
	}

	public final void setCity(String cityId) {
		this.runInBackground(new SetCityTask(this, cityId));
	}
}

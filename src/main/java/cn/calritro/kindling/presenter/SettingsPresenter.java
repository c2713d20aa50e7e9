/*
 * Casts the activity to SettingsView and creates a StadiumService, and has no public methods
 * beyond the constructor.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;

import cn.calritro.kindling.service2.StadiumService;

public final class SettingsPresenter extends BasePresenter {
    StadiumService store;
	SettingsView view;

	public SettingsPresenter(Activity activity) {
        super(activity);
		view = (SettingsView) activity;
        store = new StadiumService(activity);
    }

}

/*
 * Applies a city choice via UserRepository.followUser. AppConfig.myInfo gets the new city only on
 * success, and the result is posted either way.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;

/**
 * 设置城市
 * 
 *
 */
final class SetCityTask implements Runnable {
	final CityPresenter owner;
	private final String cityId;

	SetCityTask(CityPresenter owner, String cityId) {
		this.owner = owner;
		this.cityId = cityId;
	}

	public final void run() {
		boolean result = this.owner.dataModel.followUser(this.cityId);
		if (result) {
			AppConfig.myInfo.setCity(this.cityId);
		}

		this.owner.post(new DeliverSetCityResult(this, result));
	}
}

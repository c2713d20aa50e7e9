/*
 * Reports to the CityPresenter's CityListener whether SetCityTask's followUser call succeeded.
 */
package cn.calritro.kindling.friend2;

/**
 * 城市设置结果处理
 * 
 *
 */
final class DeliverSetCityResult implements Runnable {
	final SetCityTask owner;
	private final boolean result;

	DeliverSetCityResult(SetCityTask owner, boolean result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		this.owner.owner.view.onResult(this.result);
	}
}

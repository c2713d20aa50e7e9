/*
 * Callback for the city list and the outcome of setting a city.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.CityBean;

import java.util.List;

/**
 * 城市设置
 *
 */
public interface CityListener {
	public void onCities(List<CityBean> cities);
	public void onResult(boolean success);
}

/*
 * Receives the list of cities that matched a keyword search.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.CityBean;

import java.util.List;

public interface CityListView {
    void showCities(List<CityBean> cities);
}

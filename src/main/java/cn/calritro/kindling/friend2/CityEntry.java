/*
 * Pairs a city with two pinyin spellings of its name for keyword search.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.CityBean;

public final class CityEntry {
    String name;
    String pinyin;
    CityBean city;
}

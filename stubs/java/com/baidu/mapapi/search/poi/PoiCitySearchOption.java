// Stand-in for Baidu's search SDK PoiCitySearchOption: a keyword search within one city.
package com.baidu.mapapi.search.poi;

public final class PoiCitySearchOption {

    String keyword;
    String city;
    int pageCapacity = 10;
    int pageNum;

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    /** Page index, starting at 0. */
    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}

// Stand-in for Baidu's search SDK PoiInfo: one place in a search answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public final class PoiInfo {

    public String name;
    public String address;
    public LatLng location;
}

// Stand-in for Baidu's search SDK ReverseGeoCodeResult: what GeoCoder says about a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public final class ReverseGeoCodeResult {

    private final LatLng location;
    private final String address;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, String address, List<PoiInfo> poiList) {
        this.location = location;
        this.address = address;
        this.poiList = poiList;
    }

    /** The point asked about. */
    public LatLng getLocation() {
        return location;
    }

    /** Address of the nearest known place; null when the place list is empty. */
    public String getAddress() {
        return address;
    }

    /** Known places near the point, nearest first; empty when none is near. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}

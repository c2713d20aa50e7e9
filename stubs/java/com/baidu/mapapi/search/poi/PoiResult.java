// Stand-in for Baidu's search SDK PoiResult: one page of places found by PoiSearch.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public final class PoiResult {

    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> pois) {
        this.pois = pois;
    }

    /** The places of the page asked for; empty when nothing matched. */
    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}

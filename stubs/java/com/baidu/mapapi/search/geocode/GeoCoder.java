// Stand-in for Baidu's reverse geocoding service (GeoCoder): describes a point by the small place
// list of stubs/places.json (see PlaceList): the address of the nearest place and the places within
// NEARBY_METERS, nearest first. The answer reaches the listener later on the main Looper, so a
// listener set right after the request still gets it.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public final class GeoCoder {

    private static final double NEARBY_METERS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> byDistance = PlaceList.byDistance(option.location);
        String address = byDistance.isEmpty() ? null : byDistance.get(0).address;
        List<PoiInfo> nearby = new ArrayList<>();
        for (PoiInfo poi : byDistance) {
            if (PlaceList.distance(option.location, poi.location) <= NEARBY_METERS) {
                nearby.add(poi);
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address, nearby);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Drops the listener and any answer not yet delivered. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}

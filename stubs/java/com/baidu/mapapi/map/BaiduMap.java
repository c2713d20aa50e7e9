// Stand-in for Baidu's map SDK BaiduMap: the state of one map (centre, zoom and its range, map
// type, overlays, the shown info window, "my location" and the click listener) that its MapView
// draws and reports taps from.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {

        /** A tap on the map away from any named place. */
        void onMapClick(LatLng point);

        /** A tap on a named place of the base map. */
        boolean onMapPoiClick(MapPoi poi);
    }

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    LatLng target = new LatLng(39.915, 116.404);
    float zoom = 12;
    float minZoom = 3;
    float maxZoom = 21;
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    InfoWindow infoWindow;
    OnMapClickListener clickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        refresh();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
        view.showInfoWindow(null);
        refresh();
    }

    public void setMapStatus(MapStatusUpdate update) {
        target = update.target;
        zoom = clampZoom(update.zoom);
        refresh();
    }

    /** Moves at once: this map draws no animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /** Ignored when max is below min, as the zoom range would be empty. */
    public void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        maxZoom = max;
        minZoom = min;
        zoom = clampZoom(zoom);
        refresh();
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        refresh();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        refresh();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** Shows the window's view over the map, in place of any window shown before. */
    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.showInfoWindow(window);
        refresh();
    }

    void zoomBy(float delta) {
        zoom = clampZoom(zoom + delta);
        refresh();
    }

    void panTo(LatLng newTarget) {
        target = newTarget;
        refresh();
    }

    float clampZoom(float value) {
        return Math.max(minZoom, Math.min(maxZoom, value));
    }

    void refresh() {
        view.refresh();
    }
}

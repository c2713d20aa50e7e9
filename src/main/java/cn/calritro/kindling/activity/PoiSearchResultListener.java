/*
 * Receives POI keyword-search results and shows them. The map is centred and zoomed on the first
 * hit, a marker is placed there, and the whole result list is loaded into the activity's list
 * view. It shares poiList, the locationHelper adapter and listView with GeoCodeResultListener, so
 * the most recent result of either kind drives the list and later item clicks. Detail results are
 * ignored.
 */
package cn.calritro.kindling.activity;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

import cn.calritro.kindling.adapter.PoiInfoAdapter;

final class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    PoiSearchResultListener(BaiDuLocationActivity activity) {
        super();
        this.baiDuLocationActivity = activity;
    }

    public final void onGetPoiResult(PoiResult result) {
        // Returns early when getAllPoi() gives no list or an empty one, because index 0 is read
        // below.
        if (result.getAllPoi() == null || result.getAllPoi().isEmpty()) {
            return;
        }
        // The previous list is replaced only by a non-empty result, so a search with no hits keeps
        // the old entries visible.
        this.baiDuLocationActivity.poiList = result.getAllPoi();
        // 地图移到第一个结果的坐标上
        LatLng firstLocation = new LatLng(this.baiDuLocationActivity.poiList.get(0).location.latitude, this.baiDuLocationActivity.poiList.get(0).location.longitude);
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngZoom(firstLocation, 15);
        this.baiDuLocationActivity.baiduMap.setMapStatus(statusUpdate);

        double latitude = baiDuLocationActivity.poiList.get(0).location.latitude;
        double longitude = this.baiDuLocationActivity.poiList.get(0).location.longitude;
        String name = this.baiDuLocationActivity.poiList.get(0).name;
        this.baiDuLocationActivity.poiList.get(0);
        BaiDuLocationActivity.addMarker(this.baiDuLocationActivity, latitude, longitude, name);

        // The adapter is created once and then updated with setPois; a new AlphaInAnimationAdapter
        // is wrapped around it and set on every result, so the fade-in replays for each search.
        if (this.baiDuLocationActivity.locationHelper == null) {
            this.baiDuLocationActivity.locationHelper = new PoiInfoAdapter(this.baiDuLocationActivity.context, this.baiDuLocationActivity.poiList);
        } else {
            this.baiDuLocationActivity.locationHelper.setPois(this.baiDuLocationActivity.poiList);
        }

        com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter animationAdapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(this.baiDuLocationActivity.locationHelper);
        animationAdapter.setAbsListView(this.baiDuLocationActivity.listView);
        this.baiDuLocationActivity.listView.setAdapter(animationAdapter);
    }

    public final void onGetPoiDetailResult(PoiDetailResult result) {
    }

    final BaiDuLocationActivity baiDuLocationActivity;
}

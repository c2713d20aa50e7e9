/*
 * Takes a reverse-geocode answer, redraws the map with one marker at the resolved point, and loads
 * the nearby POIs into the activity's list view. It writes the same shared activity fields
 * (poiList, locationHelper and the listView adapter) that PoiSearchResultListener fills, so
 * whichever result arrives last decides what the list shows and what PoiItemClickListener later
 * indexes into.
 */
package cn.calritro.kindling.activity;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import cn.calritro.kindling.adapter.PoiInfoAdapter;

/**
 * Handles reverse-geocode results. Forward geocode results are ignored. The GeoCoder that asked
 * is destroyed once its reverse-geocode result is handled.
 */
final class GeoCodeResultListener implements OnGetGeoCoderResultListener {
    GeoCodeResultListener(BaiDuLocationActivity activity, GeoCoder geoCoder) {
        super();
        this.baiDuLocationActivity = activity;
        this.geoCoder = geoCoder;
    }

    public final void onGetGeoCodeResult(GeoCodeResult result) {
    }

    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Clearing first removes earlier markers, so only the new marker stays on the map.
        this.baiDuLocationActivity.baiduMap.clear();
        double latitude = result.getLocation().latitude;
        double longitude = result.getLocation().longitude;
        String name = this.baiDuLocationActivity.selectedName;
        result.getAddress();
        BaiDuLocationActivity.addMarker(this.baiDuLocationActivity, latitude, longitude, name);
        this.baiDuLocationActivity.poiList = result.getPoiList();

        // The adapter is built once and afterwards refreshed through setPois; a new
        // AlphaInAnimationAdapter wraps it on every result, so the fade-in plays each time.
        if (this.baiDuLocationActivity.locationHelper == null) {
            this.baiDuLocationActivity.locationHelper = new PoiInfoAdapter(this.baiDuLocationActivity.context, this.baiDuLocationActivity.poiList);
        } else {
            this.baiDuLocationActivity.locationHelper.setPois(this.baiDuLocationActivity.poiList);
        }

        com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter animationAdapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(this.baiDuLocationActivity.locationHelper);
        animationAdapter.setAbsListView(this.baiDuLocationActivity.listView);
        this.baiDuLocationActivity.listView.setAdapter(animationAdapter);
        geoCoder.destroy();
    }
    final BaiDuLocationActivity baiDuLocationActivity;
    private final GeoCoder geoCoder;
}

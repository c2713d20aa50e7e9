/*
 * Receives location fixes from the Baidu location client and shows each one on the activity's map
 * as the user's own position. On the first fix only, it also centres the map there at zoom 18,
 * passes the coordinates to the activity with an empty address, and starts a reverse geocode whose
 * result goes to a GeoCodeResultListener.
 */
package cn.calritro.kindling.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

/**
 * 位置信息的监听
 */
public final class BaiDuLocationReceiver implements BDLocationListener {
	private BDLocation lastLocation;
	final BaiDuLocationActivity activity;
	
	public BaiDuLocationReceiver(BaiDuLocationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onReceiveLocation(BDLocation location) {
		// A null fix, or a map view that is not set yet, is dropped, so neither lastLocation nor
		// the map changes.
		if (location == null || activity.mapView == null)
			return;
		
		lastLocation = location;
		
		MyLocationData locData = new MyLocationData.Builder()
			.accuracy(location.getRadius())
			.direction(100)
			.latitude(location.getLatitude())
			.longitude(location.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);
		
		// 第一次定位时，将地图位置移动到当前位置
		if (activity.isFirstLocate) {
			activity.isFirstLocate = false;
			LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 18);
			activity.baiduMap.animateMapStatus(u);
			// 设置当前位置
			location.getAddrStr();
			// The address is passed empty because only the coordinates are known at this point.
			activity.setLocation(ll.latitude, ll.longitude, "");
			GeoCoder mSearch = GeoCoder.newInstance();
			ReverseGeoCodeOption center = new ReverseGeoCodeOption();
			center.location(ll);
			mSearch.reverseGeoCode(center);
			// The listener gets both the activity and this GeoCoder instance.
			mSearch.setOnGetGeoCodeResultListener(new GeoCodeResultListener(activity, mSearch));
		}
	}
}

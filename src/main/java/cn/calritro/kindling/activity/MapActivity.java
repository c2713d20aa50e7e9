/*
 * Shows one place on a Baidu map. onCreate reads the name, address, latitude and longitude from
 * the launching Intent, prepares a marker and a camera update at zoom 15, then initView applies
 * them and opens an info window showing the address above the marker. The activity forwards its
 * resume, pause and destroy calls to the MapView.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import cn.calritro.kindling.R;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

public class MapActivity extends BaseActivity {

	
	BaiduMap baiduMap;
	MapView mapView;

	String name,address;
	double latitude, longitude;
	LatLng position;
	OverlayOptions markerOptions;
	BitmapDescriptor markerIcon;
	MapStatusUpdate statusUpdate;
	Button infoButton;
	int  offsetY;
	
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialised before setContentView inflates the layout that contains the
		// MapView.
		SDKInitializer.initialize(getApplicationContext());

		setContentView(R.layout.activity_map);
		
		context = this ;
		// Marker height in pixels; used as a negative info window offset so the window sits above
		// the marker instead of covering it.
		offsetY = context.getResources().getDimensionPixelOffset(R.dimen.map_marker_height);
		
		name = (getIntent().getStringExtra("name"));
		address = (getIntent().getStringExtra("address"));
		// Coordinates arrive as strings, e.g. "31.2" parses to 31.2; a missing extra or text that
		// is not a number throws, the error is printed, and any coordinate not yet parsed keeps
		// its default 0.0.
		try{
			latitude = Double.valueOf(getIntent().getStringExtra("latitude"));
			longitude = Double.valueOf(getIntent().getStringExtra("longitude"));
		}catch(Exception e){
			e.printStackTrace();
		}
		position= new LatLng(latitude, longitude);
		
		markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_marker);
		markerOptions = new MarkerOptions().position(position).icon(markerIcon);
		statusUpdate =  MapStatusUpdateFactory.newLatLngZoom(position, 15);
		
		// initView must run after the marker options and camera update exist, because it applies
		// both to the map.
		initView();
		
		initListener();
	}
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void initView() {
		setTitleText(name);
		infoButton=new Button(this);
		infoButton.setText(address);
		infoButton.setBackgroundResource(R.drawable.btn_map_address);
		infoButton.setTextColor(Color.BLACK);
		mapView = (MapView) findViewById(R.id.mapView);
		baiduMap = mapView.getMap();
		baiduMap.setMapStatus(statusUpdate);
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		baiduMap.addOverlay(markerOptions);
		// The address button becomes the info window, shifted up by offsetY pixels from the marker
		// position.
		InfoWindow mInfoWindow = new InfoWindow(infoButton, position, -offsetY);
		baiduMap.showInfoWindow(mInfoWindow);
		// The map setup runs before the base class initView.
		super.initView();
	}
	@Override
	protected void initListener() {
		super.initListener();
	}
}

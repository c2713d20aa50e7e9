/*
 * A map screen for picking a place with the Baidu map SDK. onCreate shows a map with location
 * turned on and starts a location client that reports to BaiDuLocationReceiver. The search button
 * runs a POI search in the current city, while typing feeds suggestions into the autocomplete
 * field through LocationSearchTextWatcher and onGetSuggestionResult. Taps on the map or on a POI
 * start a reverse geocode handled by GeoCodeResultListener. Most fields are package-private, so
 * the same-package listener classes built with this activity can reach them. onDestroy stops
 * location updates and releases the map and both search objects.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.PoiInfoAdapter;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;
import cn.calritro.kindling.presenter.SettingsPresenter;
import cn.calritro.kindling.presenter.SettingsView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;

import java.util.ArrayList;
import java.util.List;

public class BaiDuLocationActivity extends BaseActivity
        implements View.OnClickListener, SettingsView, OnMapClickListener, OnGetSuggestionResultListener {
    /**
     * City used to scope POI searches; onCreate sets it from AppConfig.defaultCity.
     */
    String city;
    SettingsPresenter locationPresenter;
    LocationClient locationClient;
    MapView mapView;
    BaiduMap baiduMap;
    ListView listView;
    InputMethodManager inputMethodManager;
    PoiInfoAdapter locationHelper;
    Context context;
    BitmapDescriptor markerIcon;
    private Button searchButton;
    private ImageButton locateButton;
    /**
     * Receives location fixes from locationClient once onCreate registers it.
     */
    public BaiDuLocationReceiver locationListener = new BaiDuLocationReceiver(this);

    private PoiSearch poiSearch = null;
    SuggestionSearch suggestionSearch = null;
    boolean isFirstLocate = true;
    /**
     * onMapPoiClick sets this to the tapped POI's name; it is an empty string until then.
     */
    String selectedName = "";
    String selectedAddress = "";
    String selectedCity = "";
    List<StadiumInfoBean> stadiumList = new ArrayList<>();
    boolean isSearching = false;

    AutoCompleteTextView searchEdit = null;
    private ArrayAdapter<String> suggestAdapter = null;
    private int searchType = 0;
    List<PoiInfo> poiList = new ArrayList<>();
    /**
     * A LocationHandler that holds a reference to this activity.
     */
    private Handler handler = new LocationHandler(this);

    // Puts a titled marker on the activity's map at the given coordinates
    static void addMarker(BaiDuLocationActivity activity, double latitude, double longitude, String title) {
        LatLng point = new LatLng(latitude, longitude);
        // Each call loads the icon again and stores it on the activity, replacing the previous
        // descriptor. Markers added earlier stay on the map until baiduMap.clear() runs.
        activity.markerIcon = BitmapDescriptorFactory.fromResource(2130838687);
        MarkerOptions options = new MarkerOptions().position(point).icon(activity.markerIcon);
        // addOverlay returns an Overlay; for MarkerOptions that overlay is a Marker, so the cast
        // holds.
        Marker marker = (Marker) activity.baiduMap.addOverlay(options);
        marker.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putSerializable("recore", "ddd");
        marker.setExtraInfo(bundle);
    }

    // Marks the current position on the map with the given title
    void setLocation(double latitude, double longitude, String title) {
        addMarker(this, latitude, longitude, title);
    }

    @Override
    public void onBackPressed() {
        poiSearch.destroy();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the search button id is handled; clicks on any other view do nothing.
        switch (view.getId()) {
            case R.id.bd_search:
                // Removes every overlay, including markers added by addMarker, before new results
                // arrive.
                baiduMap.clear();
                EditText searchEdit = (EditText) this.findViewById(R.id.bd_search_edit);
                // Requests the first page (pageNum 0), up to 20 results, for the typed keyword
                // within city. The local variable finds the same view as the searchEdit field.
                // Results come back through the PoiSearchResultListener set in onCreate.
                poiSearch.searchInCity((new PoiCitySearchOption()).keyword(searchEdit.getText().toString()).city(city).pageCapacity(20).pageNum(0));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK must be initialized before setContentView inflates the MapView in the layout.
        SDKInitializer.initialize(getApplicationContext());
        this.setContentView(R.layout.activity_baidulocation);
        context = this;
        city = AppConfig.defaultCity;
        locationPresenter = new SettingsPresenter(this);
        listView = (ListView) findViewById(R.id.listview);
        locateButton = (ImageButton) this.findViewById(R.id.btn_back);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        mapView = (MapView) this.findViewById(R.id.bdmapView);
        mapView.removeViewAt(1);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Clamps zoom to levels 10 through 18; the SDK takes the maximum first, then the minimum.
        baiduMap.setMaxAndMinZoomLevel(18, 10);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        // GPS is on, full address info is requested, coordinates are in bd09ll, and a fix is
        // requested every 1000 ms. start() begins delivering fixes to locationListener.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();

        //注册地图点击事件监听
        baiduMap.setOnMapClickListener(this);
        //注册搜索按钮事件监听
        searchButton = (Button) this.findViewById(R.id.bd_search);
        searchButton.setOnClickListener(this);

        poiSearch = PoiSearch.newInstance();
        //创建搜索对象
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(this);
        searchEdit = (AutoCompleteTextView) this.findViewById(R.id.bd_search_edit);
        // The suggestion adapter starts empty; onGetSuggestionResult refills it.
        suggestAdapter = new ArrayAdapter<String>(this, R.layout.baidu_listview_item);
        searchEdit.setAdapter(suggestAdapter);
        searchEdit.addTextChangedListener(new LocationSearchTextWatcher(this));

        // Taps on rows of the result list go to PoiItemClickListener.
        listView.setOnItemClickListener(new PoiItemClickListener(this));

        // 详情检索监听器
        poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this));
        locateButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The map's lifecycle is forwarded, location updates stop, and then both search objects
        // are released before the base teardown.
        mapView.onDestroy();
        locationClient.stop();
        mapView = null;
        poiSearch.destroy();
        suggestionSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null result or a null suggestion list leaves the current suggestions untouched.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            return;
        }
        //提示列表
        suggestAdapter.clear();
        // Otherwise the old entries are replaced by each non-null key, kept in result order.
        for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
            if (info.key != null) {
                suggestAdapter.add(info.key);
            }
        }
        suggestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Each tap creates a new GeoCoder. That coder is also passed to GeoCodeResultListener
        // together with the activity.
        GeoCoder newInstance = GeoCoder.newInstance();
        newInstance.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        //设置反地理编码位置坐标监听器
        newInstance.setOnGetGeoCodeResultListener(new GeoCodeResultListener(this, newInstance));
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // The POI's name is recorded before geocoding starts, so selectedName already holds it
        // when the geocode result arrives.
        selectedName = mapPoi.getName();
        GeoCoder newInstance = GeoCoder.newInstance();
        newInstance.reverseGeoCode(new ReverseGeoCodeOption().location(mapPoi.getPosition()));
        //设置反地理编码位置坐标监听器
        newInstance.setOnGetGeoCodeResultListener(new GeoCodeResultListener(this, newInstance));
        return false;
    }

    @Override
    protected void onPause() {
        // The MapView's pause is forwarded before the activity pauses, as the map SDK requires;
        // onResume does the same for resume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }
}

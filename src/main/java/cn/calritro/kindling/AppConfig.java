/*
 * Holds process-wide settings as static fields and fills most of them once through loadConfig.
 * loadConfig reads the raw config properties, the package version data, device data, the saved
 * location, the notice preferences and several string-array resources. As side effects it fills
 * VersionInfo, DeviceInfo and LocationInfo, so those classes hold only their defaults until it has
 * run. PrefUtil must be initialised before the call, because the preference reads go through it.
 * Fields such as myInfo, reserveParams, lock and locationReady are not touched here and are left
 * for other code to set.
 */
package cn.calritro.kindling;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.calritro.aframework.NamedValue;
import cn.calritro.kindling.bean.CityBean;
import cn.calritro.kindling.bean.MyInfoBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.util.PrefUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public final class AppConfig {
	public static boolean initialized = false;
	public static int status = 0;

	public static String appName;
	/** The main service's address, from the raw resource config. */
	public static String mainServiceUrl;
	public static String imageUrl;
	public static String serviceUrl;
	public static String uploadUrl;
	public static String apiUrl;
	public static String shareUrl;
	
	public static String defaultCity = "青岛市";
	
	public static String databaseName = "kindling.db";
	public static boolean debugMode = false;
	public static boolean noticeSound = true;
	public static boolean noticeVibrate = true;
	public static boolean stateFlag = false;
	public static boolean noticeBackground = true;
	public static boolean optionFlag = false;
	public static MyInfoBean myInfo;
	public static Object lock = new Object();
	/** Set once the first location fix has arrived; tasks wait on lock until then. */
	public static boolean locationReady = false;
	/** Whether login reported a newer version of the app. */
	public static boolean hasUpdate = false;

	public static ReserveInfoParams reserveParams;
	
	public static List<NamedValue> categories;
	public static List<CityBean> cities;
	public static List<String> levels;
	public static List<String> types;
	public static List<String> ranges;
	
    public static void loadConfig(Context context) {
		appName = context.getResources().getString(R.string.app_name);
		Properties config = new Properties();
		InputStream configStream = context.getResources().openRawResource(R.raw.config);
		try {
			// If loading fails, the exception is only printed and config stays empty, so
			// getProperty returns null and mainServiceUrl ends up null.
			config.load(configStream);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				configStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mainServiceUrl = config.getProperty("mainServiceUrl");
		
		PackageInfo pInfo = null;
		PackageManager pm = context.getPackageManager();
		
		try {
			pInfo = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		VersionInfo.versionCode = pInfo.versionCode;
		VersionInfo.versionName = pInfo.versionName;
		VersionInfo.packageName = pInfo.packageName;
		VersionInfo.channel = context.getResources().getString(R.string.app_channel);
		
		DeviceInfo.loadDeviceInfo(context);
		
		// Only a thrown exception switches both coordinates to the fixed fallback pair; a read
		// that returns normally keeps whatever PrefUtil gives back.
		try{
			LocationInfo.latitude = PrefUtil.getString("latitude");
			LocationInfo.longitude = PrefUtil.getString("longitude");	
		}catch(Exception ex){
			LocationInfo.latitude = "36.49165";
			LocationInfo.longitude = "120.558189";			
		}
		
		noticeSound = PrefUtil.getBoolean("noticeSound", true);
		noticeVibrate = PrefUtil.getBoolean("noticeVibrate", false);
		noticeBackground = PrefUtil.getBoolean("noticeBackground", true);

		String[] categoryItems = context.getResources().getStringArray(R.array.select_data);
		categories = new ArrayList<NamedValue>();
		// Each select_data item is split on commas and its first two fields become a NamedValue,
		// so "a,b" gives NamedValue("a", "b"); an item without a comma throws
		// ArrayIndexOutOfBoundsException, and fields past the second are dropped.
		for(String item : categoryItems){
			String[] parts = item.split(",");
			categories.add(new NamedValue(parts[0], parts[1]));
		}
		
		String[] cityItems = context.getResources().getStringArray(R.array.city_info);
		cities = new ArrayList<CityBean>();
		// Each city_info item needs four comma-separated fields in the order province id, province
		// name, city id, city name, e.g. "p1,P,c1,C"; fewer fields throw
		// ArrayIndexOutOfBoundsException.
		for(String item : cityItems){
			String[] parts = item.split(",");
			CityBean city = new CityBean();
			city.setProvinceId(parts[0]);
			city.setProvinceName(parts[1]);
			city.setCityId(parts[2]);
			city.setCityName(parts[3]);
			cities.add(city);
		}
		
		// Arrays.asList returns fixed-size lists backed by the arrays, so calling add or remove on
		// levels, ranges or types throws UnsupportedOperationException.
		levels = Arrays.asList(context.getResources().getStringArray(R.array.self_level));
		ranges = Arrays.asList(context.getResources().getStringArray(R.array.play_range));
		types = Arrays.asList(context.getResources().getStringArray(R.array.play_type));
    }

}

/*
 * Wraps one process-wide Baidu LocationClient. The first constructor call creates and configures
 * it; later instances reuse it and ignore their Context. registerListener, start and stop all act
 * on that shared client, so a LocationHelper must be constructed before any of them is called.
 */
package cn.calritro.aframework.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

public final class LocationHelper {

	private static LocationClient client = null;
	@SuppressWarnings("unused")
	private BDLocationListener locationListener;

	public LocationHelper(Context context) {

		if (client == null) {

			client = new LocationClient(context);

			LocationClientOption option = new LocationClientOption();

			LocationMode tempMode = LocationMode.Hight_Accuracy;
			option.setLocationMode(tempMode);

			String tempcoor = "bd09ll";
			option.setCoorType(tempcoor);

			// Sets an interval of 5000 ms between location requests.
			int span = 5000;

			option.setScanSpan(span);
			option.setIsNeedAddress(true);
			option.setNeedDeviceDirect(true);

			client.setLocOption(option);
		}
	}

	public final void registerListener(BDLocationListener listener) {

		locationListener = listener;

		client.registerLocationListener(listener);
	}

	public static void start() {

		if (!client.isStarted()) {
			client.start();
		}
	}

	public static void stop() {

		if (client.isStarted()) {
			client.stop();
		}
	}
}

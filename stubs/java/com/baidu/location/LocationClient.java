// Stand-in for Baidu's location SDK LocationClient (a device). It reports the position that the
// Java system properties give (kindling.location.lat, .lng, .radius, .city, .citycode, .address;
// by default a point in Qingdao), read afresh for every fix, to the registered listeners on the
// main Looper: one fix right after start(), then one every scan span (when it is 1000 ms or more)
// until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation(option.needAddress);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            // A listener may have stopped the client.
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    private static BDLocation currentLocation(boolean withAddress) {
        double latitude = Double.parseDouble(System.getProperty("kindling.location.lat", "36.0671"));
        double longitude = Double.parseDouble(System.getProperty("kindling.location.lng", "120.3826"));
        float radius = Float.parseFloat(System.getProperty("kindling.location.radius", "30"));
        if (!withAddress) {
            return new BDLocation(latitude, longitude, radius, null, null, null);
        }
        return new BDLocation(latitude, longitude, radius,
                System.getProperty("kindling.location.city", "青岛市"),
                System.getProperty("kindling.location.citycode", "236"),
                System.getProperty("kindling.location.address", "山东省青岛市市南区香港中路11号"));
    }
}

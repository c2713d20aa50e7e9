// Stand-in for Baidu's location SDK BDLocationListener: receives the fixes that LocationClient reports.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}

// Stand-in for Baidu's location SDK BDLocation: one position fix as LocationClient reports it.
package com.baidu.location;

public final class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;
    private final String cityCode;
    private final String addrStr;

    BDLocation(double latitude, double longitude, float radius, String city, String cityCode, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
        this.cityCode = cityCode;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy of the fix in metres. */
    public float getRadius() {
        return radius;
    }

    /** City name, e.g. "青岛市"; null unless the client's option asked for the address. */
    public String getCity() {
        return city;
    }

    /** null unless the client's option asked for the address. */
    public String getCityCode() {
        return cityCode;
    }

    /** Full address; null unless the client's option asked for the address. */
    public String getAddrStr() {
        return addrStr;
    }
}

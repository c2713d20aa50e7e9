/*
 * Holds one reported position as latitude and longitude text, stored as given with no parsing or
 * range check.
 */
package cn.calritro.kindling.bean.user;

/**
 * 上报位置的参数
 */
public class UpdateLocationParams {

    private String latitude;
    private String longitude;

    public UpdateLocationParams() {
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

/*
 * Handles a location fix from the location SDK and publishes it into the shared AppConfig and
 * LocationInfo state while holding AppConfig.lock. It records the coordinates, maps the city name
 * to a city id, stops location updates and reports the city when none is stored. It then saves the
 * coordinates, schedules LocationCallbackTask and wakes threads waiting on the lock, such as
 * RecommendLoadTask.
 */
package cn.calritro.kindling.presenter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import cn.calritro.aframework.location.LocationHelper;
import cn.calritro.aframework.util.Logger;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.bean.CityBean;
import cn.calritro.kindling.util.PrefUtil;

final class BaiduLocationReceiver implements BDLocationListener {
  final LocationPresenter owner;
  private final LocationHelper locationClient;

  BaiduLocationReceiver(LocationPresenter owner, LocationHelper locationClient) {
    this.owner = owner;
    this.locationClient = locationClient;
  }

  @Override
  public final void onReceiveLocation(BDLocation location) {
    synchronized (AppConfig.lock) {
      //如果锁对象已经被设置了就不处理了
      if (AppConfig.locationReady) {
        return;
      }

      AppConfig.locationReady = true;
      LocationInfo.latitude = String.valueOf(location.getLatitude());
      Logger.debug(LocationPresenter.TAG, "Latitude=" + LocationInfo.latitude);

      LocationInfo.longitude = String.valueOf(location.getLongitude());
      Logger.debug(LocationPresenter.TAG, "longitude=" + LocationInfo.longitude);

      Logger.debug(LocationPresenter.TAG, "city=" + location.getCityCode() + "-" + location.getCity());
      String city = location.getCity();
      String oldCity = AppConfig.myInfo.getCity();

      String realCity = "";
      // Matches city names exactly; if no CityBean matches, realCity stays empty and is passed on
      // as an empty string.
      for (CityBean cb : AppConfig.cities) {
        if (cb.getCityName().equals(city)) {
          realCity = cb.getCityId();
          break;
        }
      }

      AppConfig.defaultCity = city;
      //找到后之后，关闭定位
      LocationHelper.stop();

      // A stored city that is empty or "0" counts as unset.
      if (!StringUtils.isEmpty(city) && (StringUtils.isEmpty(AppConfig.myInfo.getCity()) || AppConfig.myInfo.getCity()
          .equals("0"))) {
        owner.callback.onLocationFound(realCity, city);
      }

      PrefUtil.save("latitude", String.valueOf(location.getLatitude()));
      PrefUtil.save("longitude", String.valueOf(location.getLongitude()));
      //不管用户选定的城市和实际城市是否一致，这里主要是更新坐标信息
      LocationPresenter.runInBackground(new LocationCallbackTask(this));
      AppConfig.lock.notifyAll();
    }
  }
}

/*
 * Starts location lookup and runs city and recommendation work in the background, reporting
 * through a LocationCallback. locate registers a BaiduLocationReceiver before starting
 * LocationHelper. The static helpers turn ids stored in AppConfig into display names.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;

import cn.calritro.aframework.NamedValue;
import cn.calritro.aframework.location.LocationHelper;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.CityBean;
import cn.calritro.kindling.service2.NetworkService;
import cn.calritro.kindling.service2.UserRepository;

public class LocationPresenter extends BasePresenter {
  static final String TAG = LocationPresenter.class.getName();
  LocationCallback callback;
  UserRepository infoManager;
  private NetworkService cityDao;

  public LocationPresenter(Activity activity, LocationCallback callback) {
    super(activity);
    this.callback = callback;
    infoManager = new UserRepository(activity);
    cityDao = new NetworkService(activity);
  }

  public final void locate() {
    LocationHelper locationClient = new LocationHelper(activity);
    locationClient.registerListener(new BaiduLocationReceiver(this, locationClient));
    LocationHelper.start();
  }

  public static String getCityName() {
    String city = AppConfig.myInfo.getCity();
    for (CityBean cb : AppConfig.cities) {
      if (cb.getCityId().equals(city)) {
        return cb.getCityName();
      }
    }
    // Returns an empty string when the stored city id matches no CityBean.
    return "";
  }

  public static String getSportTypeName() {
    // Compares each category's name with the stored sport type and returns that category's value
    // as the display text.
    for (NamedValue category : AppConfig.categories) {
      if (category.getName().equals(AppConfig.myInfo.getSportType())) {
        return (String) category.value;
      }
    }
    // If nothing matches, the stored sport type is reset to "1" and a fixed name is returned.
    AppConfig.myInfo.setSportType("1");
    return "羽毛球";

  }

  public final void selectCity(String id) {
    runInBackground(new CitySelectTask(this, id));
  }

  public final void loadRecommend(boolean load, int page) {
    runInBackground(new RecommendLoadTask(this, load, page));
  }
}

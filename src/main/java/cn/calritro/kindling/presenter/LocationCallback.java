/*
 * Results from LocationPresenter: a located city, a list of recommendations, and the completion of
 * a city change.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.RecommendItemBean;

import java.util.List;

public interface LocationCallback {
  void onLocationFound(String cityId, String cityName);

  void onRecommendLoaded(List<RecommendItemBean> items);

  void onCityUpdated();
}

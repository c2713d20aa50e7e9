/*
 * The background step for LocationPresenter.selectCity. An empty id falls back to a fixed default.
 * The id goes to followUser and is stored in AppConfig.myInfo only if that call returns true, and
 * then CitySelectDoneTask is posted.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;

final class CitySelectTask implements Runnable {
  final LocationPresenter owner;
  private final String city;

  CitySelectTask(LocationPresenter owner, String city) {
    this.owner = owner;
    this.city = city;
  }

  @Override
  public final void run() {
    String city = StringUtils.isEmpty(this.city) ? "370200" : this.city;
    boolean follow = owner.infoManager.followUser(city);
    if (follow) {
      AppConfig.myInfo.setCity(city);
    }

    owner.post(new CitySelectDoneTask(this, follow));
  }
}

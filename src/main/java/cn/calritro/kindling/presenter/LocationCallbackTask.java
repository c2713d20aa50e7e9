/*
 * A background step queued by BaiduLocationReceiver that passes the coordinates stored in
 * LocationInfo to UserRepository.updateLocation.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.LocationInfo;

final class LocationCallbackTask implements Runnable {
  final BaiduLocationReceiver owner;

  LocationCallbackTask(BaiduLocationReceiver owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.owner.infoManager.updateLocation(LocationInfo.latitude, LocationInfo.longitude);
  }
}

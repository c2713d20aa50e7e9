/*
 * Posted after CitySelectTask; calls onCityUpdated on the presenter's callback whatever the follow
 * result was.
 */
package cn.calritro.kindling.presenter;

final class CitySelectDoneTask implements Runnable {
  final CitySelectTask owner;
  private final boolean success;

  CitySelectDoneTask(CitySelectTask owner, boolean success) {
    this.owner = owner;
    this.success = success;
  }

  @Override
  public final void run() {
    owner.owner.callback.onCityUpdated();
  }
}

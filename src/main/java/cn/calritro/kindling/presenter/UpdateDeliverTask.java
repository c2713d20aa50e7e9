/*
 * Posted by UpdateCheckTask when checkUpdate returns a non-null result; passes that info to the
 * activity's showUpdate.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.UpdateInfoBean;

final class UpdateDeliverTask implements Runnable {
  final UpdateCheckTask owner;
  private final UpdateInfoBean info;

  UpdateDeliverTask(UpdateCheckTask owner, UpdateInfoBean info) {
    this.owner = owner;
    this.info = info;
  }

  @Override
  public final void run() {
    owner.owner.updateCallback.showUpdate(info);
  }
}

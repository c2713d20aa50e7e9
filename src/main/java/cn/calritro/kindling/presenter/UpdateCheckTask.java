package cn.calritro.kindling.presenter;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.service2.RequestStatus;

/**
 * A null result with SUCCESS means there is nothing to report. Only OPREATION_FAILD shows an
 * error (posted to the main thread), and any other status stays silent.
 */
final class UpdateCheckTask implements Runnable {
  final KindlingServicePresenter owner;

  UpdateCheckTask(KindlingServicePresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    UpdateInfoBean update = owner.settingsManager.checkUpdate();
    if (update == null) {
      if (owner.settingsManager.getStatus() == RequestStatus.SUCCESS) {
      } else if (owner.settingsManager.getStatus() == RequestStatus.OPREATION_FAILD)
        owner.post(() -> owner.updateCallback.showError(owner.activity.getString(R.string.fail_check_update)));
    } else {
      // A found update is handed over through owner.post.
      owner.post(new UpdateDeliverTask(this, update));
    }
  }
}

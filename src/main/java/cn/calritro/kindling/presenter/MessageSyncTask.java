/*
 * Fetches the update status in the background. On failure it sets the presenter's syncDone, which
 * stops further syncs, and posts the error message; on success it does nothing more.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.service2.OperationResult;

final class MessageSyncTask implements Runnable {
  final KindlingServicePresenter owner;

  MessageSyncTask(KindlingServicePresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    OperationResult result = owner.infoManager.fetchUpdateStatus();
    if (!result.isSuccess()) {
      owner.syncDone = true;
      owner.post(new MessageErrorTask(this, result));
    }
  }
}

/*
 * Posted by MessageSyncTask after a failed status fetch; shows the result's message through
 * UpdateCallback.showMessage.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.service2.OperationResult;

final class MessageErrorTask implements Runnable {
  final MessageSyncTask owner;
  private final OperationResult result;

  MessageErrorTask(MessageSyncTask owner, OperationResult result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    owner.owner.updateCallback.showMessage(result.getMessage());
  }
}

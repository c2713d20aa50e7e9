/*
 * Tracks the bound KindlingService for KindlingServicePresenter. On connect it stores the binder,
 * gives it to MessageManager and registers MessageManager as a binder listener; on disconnect it
 * clears the stored binder.
 */
package cn.calritro.kindling.presenter;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.service.IServiceBinder;

final class ServiceBinderConnection implements ServiceConnection {
  final KindlingServicePresenter owner;

  ServiceBinderConnection(KindlingServicePresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    // The cast requires the service to return an IServiceBinder.
    owner.serviceBinder = (IServiceBinder) service;
    MessageManager.getInstance(owner.activity).setConnection(owner.serviceBinder);
    owner.serviceBinder.addListener(MessageManager.getInstance(owner.activity));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    owner.serviceBinder = null;
  }
}

/*
 * Remote interface that the service binder offers across processes: clients register
 * IRemoteCallback listeners and fetch delivered messages by id.
 */
package cn.calritro.kindling.service;

import android.os.IInterface;

public abstract interface IKindlingService extends IInterface {
    public abstract void registerCallback(IRemoteCallback cb);

    public abstract void unregisterCallback(IRemoteCallback cb);

    public abstract RemoteMessage getMessage(long l);
}

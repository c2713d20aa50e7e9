/*
 * Sends IRemoteCallback calls to a binder in another process. Each method writes the interface
 * token and its one argument into a fresh Parcel and transacts with the code IRemoteCallbackStub
 * reads. It then rethrows any exception the remote side reported and recycles both parcels in
 * finally. IRemoteCallbackStub.asInterface creates it when no local interface is found.
 */
package cn.calritro.kindling.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy forwarding {@link IRemoteCallback} calls to a remote binder. */
final class IRemoteCallbackProxy implements IRemoteCallback {
    private IBinder remote;

    IRemoteCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void onStatus(int statusId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("cn.calritro.kindling.service.IRemoteCallback");
            _data.writeInt(statusId);
            // Flags 0 makes this a blocking two-way call, so the calling thread waits until the
            // client's onStatus returns.
            remote.transact(IRemoteCallbackStub.TRANSACTION_onStatus, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onMessage(long messageId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("cn.calritro.kindling.service.IRemoteCallback");
            _data.writeLong(messageId);
            remote.transact(IRemoteCallbackStub.TRANSACTION_onMessage, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}

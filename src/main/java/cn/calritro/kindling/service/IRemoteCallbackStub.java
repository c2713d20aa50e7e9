/*
 * Receiving side of IRemoteCallback, which a client subclasses. onTransact decodes onMessage (a
 * long id) and onStatus (an int) from incoming parcels and calls the subclass. asInterface maps a
 * raw binder to the interface, and the service stub uses it when clients register or unregister.
 */
package cn.calritro.kindling.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IRemoteCallbackStub extends Binder implements IRemoteCallback {

    static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onStatus = (IBinder.FIRST_CALL_TRANSACTION + 1);

    private static final String DESCRIPTOR = "cn.calritro.kindling.service.IRemoteCallback";

    /**
     * Cast an IBinder object into an IRemoteCallback interface, generating a proxy if needed.
     *
     * @param obj IBinder object
     * @return IRemoteCallback aidl interface
     */
    public static IRemoteCallback asInterface(IBinder obj) {

        if ((obj == null)) {
            return null;
        }

        // A non-null result is the local object attached under DESCRIPTOR and is returned
        // directly. A null binder returns null, and a null local interface gets an
        // IRemoteCallbackProxy that transacts through the binder.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

        if (((iin != null) && (iin instanceof IRemoteCallback))) {
            return ((IRemoteCallback) iin);
        }

        return new IRemoteCallbackProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {

        boolean result = true;
        long messageId;
        switch (code){

        case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            break;

        case TRANSACTION_onMessage:
            data.enforceInterface(DESCRIPTOR);
            messageId = data.readLong();
            this.onMessage(messageId);
            reply.writeNoException();
            break;

        case TRANSACTION_onStatus:
            data.enforceInterface(DESCRIPTOR);
            // The int is widened into the shared long variable and narrowed back, so the status
            // value arrives unchanged.
            messageId = data.readInt();
            this.onStatus((int) messageId);
            reply.writeNoException();
            break;

        default:
            result = super.onTransact(code, data, reply, flags);
            break;
        }

        return result;
    }

}

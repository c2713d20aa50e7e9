/*
 * Receives Binder transactions for IKindlingService and turns each one into a call on the
 * implementing class, which in this package is ServiceBinder. onTransact checks the interface
 * token and reads the arguments in the order the caller wrote them. It then invokes
 * registerCallback, unregisterCallback or getMessage and writes a no-exception marker, plus any
 * result, into the reply. Incoming callback binders are turned into IRemoteCallback objects
 * through IRemoteCallbackStub.asInterface before they reach the implementation.
 */
package cn.calritro.kindling.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder stub that unmarshals incoming {@link IKindlingService} calls.
 *
 */
public abstract class IKindlingServiceStub extends Binder implements IKindlingService {

    private static final String DESCRIPTOR = "cn.calritro.kindling.service.IKindlingService";

    /**
     * Transaction codes count up from FIRST_CALL_TRANSACTION, and a client must send the same
     * numbers, so reordering them breaks existing callers.
     */
    static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_unregisterCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getMessage = (IBinder.FIRST_CALL_TRANSACTION + 2);

    /** Construct the stub and attach it to the interface. */
    public IKindlingServiceStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {

        boolean result = true;

        switch (code){

        case INTERFACE_TRANSACTION: {
            reply.writeString(DESCRIPTOR);
            break;
        }

        case TRANSACTION_registerCallback: {

            // enforceInterface throws SecurityException when the token the caller wrote differs
            // from DESCRIPTOR, before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            IRemoteCallback _arg0;
            _arg0 = IRemoteCallbackStub.asInterface(data.readStrongBinder());
            this.registerCallback(_arg0);
            reply.writeNoException();
            break;
        }

        case TRANSACTION_unregisterCallback: {
            data.enforceInterface(DESCRIPTOR);
            IRemoteCallback _arg0;
            _arg0 = IRemoteCallbackStub.asInterface(data.readStrongBinder());
            this.unregisterCallback(_arg0);
            reply.writeNoException();
            break;
        }

        case TRANSACTION_getMessage: {
            data.enforceInterface(DESCRIPTOR);
            long _arg0;
            _arg0 = data.readLong();
            RemoteMessage _result = this.getMessage(_arg0);
            reply.writeNoException();
            // A null result is sent as a single 0; otherwise a 1 comes before the parcelled
            // message, so the reader checks that int before creating a RemoteMessage.
            if ((_result != null)) {
                reply.writeInt(1);
                _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }

            break;
        }

        case (IBinder.FIRST_CALL_TRANSACTION + 3): {
            data.enforceInterface(DESCRIPTOR);
            // A message argument is read but not handled
            if (data.readInt() != 0) {
                RemoteMessage.CREATOR.createFromParcel(data);
            }
            reply.writeNoException();
            break;
        }

        // Other codes go to Binder.onTransact, and its result is returned unchanged.
        default:
            result = super.onTransact(code, data, reply, flags);
            break;
        }

        return result;
    }

}

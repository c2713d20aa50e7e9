package cn.calritro.kindling.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback interface implemented by service clients.
 *
 */
public abstract interface IRemoteCallback extends IInterface {
    /**
     * Method called when a new message is received
     * 
     * @param messageId id of the message to fetch through the service binder
     * @throws RemoteException
     */
    public abstract void onMessage(long messageId) throws RemoteException;

    /**
     * Method called when a binder status change.
     * 
     * @param status Current binder status
     * @throws RemoteException
     */
    public abstract void onStatus(int status) throws RemoteException;
}

/*
 * Rebuilds RemoteMessage objects from parcels for CREATOR by delegating to RemoteMessage's Parcel
 * constructor, and creates typed arrays of the requested size.
 */
package cn.calritro.kindling.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A creator class used for Parcelable
 * 
 */
final class RemoteMessageCreator implements Parcelable.Creator<RemoteMessage> {

    @Override
    public final RemoteMessage createFromParcel(Parcel in) {
        return new RemoteMessage(in);
    }

    @Override
    public final RemoteMessage[] newArray(int size) {
        return new RemoteMessage[size];
    }
}

/*
 * Parcelable message record passed from the service to remote clients through getMessage. The
 * Parcel constructor and writeToParcel read and write jid, body, sender, type and flags in the
 * same order. Any new field must go to the same position in both, or every later field is read
 * wrongly.
 */
package cn.calritro.kindling.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 即时通信服务信息
 * 
 */
public class RemoteMessage implements Parcelable {
    /** 消息来源 */
    private String jid;
    private String body;
    private String sender;
    private int type = 0;
    /**
     * Set only by the Parcel constructor, with no setter, so a message built with the no-argument
     * constructor carries 0.
     */
    private int flags;

    public RemoteMessage() {
    }

    public RemoteMessage(Parcel in) {
        this.jid = in.readString();
        this.body = in.readString();
        this.sender = in.readString();
        this.type = in.readInt();
        this.flags = in.readInt();
    }

    public final String getJid() {
        return this.jid;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setJid(String jid) {
        this.jid = jid;
    }

    public static final Parcelable.Creator<RemoteMessage> CREATOR = new RemoteMessageCreator();

    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getSender() {
        return sender;
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jid);
        dest.writeString(this.body);
        dest.writeString(this.sender);
        dest.writeInt(this.type);
        dest.writeInt(this.flags);
    }
}

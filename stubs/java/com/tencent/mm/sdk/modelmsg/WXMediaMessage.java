// Stand-in for the WeChat SDK's WXMediaMessage: the message a share sends.
package com.tencent.mm.sdk.modelmsg;

public final class WXMediaMessage {

    /** What a message carries, such as a web page. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}

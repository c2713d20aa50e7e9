// Stand-in for the WeChat SDK's BaseReq: a request the app hands to WeChat through IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    /** Names the request uniquely. */
    public String transaction;
}

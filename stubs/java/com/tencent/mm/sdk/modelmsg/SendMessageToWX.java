// Stand-in for the WeChat SDK's SendMessageToWX: sharing a message to a chat or the timeline.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static final class Req extends BaseReq {

        /** To one chat. */
        public static final int WXSceneSession = 0;
        /** To the user's timeline. */
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}

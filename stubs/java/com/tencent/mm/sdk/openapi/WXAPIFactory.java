// Stand-in for the WeChat SDK's WXAPIFactory and the IWXAPI it makes (WeChat on the device). Whether
// WeChat is installed and new enough comes from the system properties kindling.wechat.installed and
// kindling.wechat.supportapi (both "true" by default). sendReq hands nothing to any WeChat: it
// records each request in `sent`, for tests to read. A payment stays unpaid: only a test's own
// setPaid(true) makes isPaid() answer true.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WXAPIFactory {

    /** Every request sendReq accepted, oldest first. */
    public static final List<BaseReq> sent = Collections.synchronizedList(new ArrayList<BaseReq>());

    private static volatile boolean paid;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(appId);
    }

    /** For tests only: nothing in the app or this stand-in marks a payment paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static boolean isPaid() {
        return paid;
    }

    private static final class Api implements IWXAPI {

        private String appId;

        Api(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            return Boolean.parseBoolean(System.getProperty("kindling.wechat.installed", "true"));
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return isWXAppInstalled()
                    && Boolean.parseBoolean(System.getProperty("kindling.wechat.supportapi", "true"));
        }

        /** Refused (false, not recorded) when WeChat is not installed or no app id is registered. */
        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !isWXAppInstalled() || appId == null) {
                return false;
            }
            sent.add(req);
            return true;
        }
    }
}

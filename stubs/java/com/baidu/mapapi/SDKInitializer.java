// Stand-in for Baidu's map SDK SDKInitializer: records that the map SDK was set up; a MapView can
// only be made after initialize(), as with the real SDK.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static Context appContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** True once initialize has been called; MapView checks it. */
    public static boolean isInitialized() {
        return appContext != null;
    }
}

// Stand-in for ShareSDK's entry point: hands out the QQ and Sina Weibo platforms once initSDK has
// run, and keeps in `shared` what every share was handed (for tests to read).
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareSDK {

    /** One map a share, oldest first: the params set, and "platform" = the platform's NAME. */
    public static final List<HashMap<String, Object>> shared =
            Collections.synchronizedList(new ArrayList<HashMap<String, Object>>());

    private static final Map<String, Platform> platforms = new HashMap<>();
    private static boolean initialized;

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
        initialized = true;
    }

    /** The one platform of that name; null before initSDK or for an unknown name. */
    public static synchronized Platform getPlatform(Context context, String name) {
        if (!initialized) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }
}

// Stand-in for ShareSDK's Platform: one place to share to (QQ, Sina Weibo). share() sends nothing
// anywhere: it records what it was handed in ShareSDK.shared and reports onComplete to the
// listener on the main Looper.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    private static final int ACTION_SHARE = 9;

    private final String name;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public static class ShareParams {

        private final HashMap<String, Object> values = new HashMap<>();

        public void setText(String text) {
            values.put("text", text);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Records the platform name ("platform") and the params set, then reports completion. */
    public void share(ShareParams params) {
        HashMap<String, Object> record = new HashMap<>(params.values);
        record.put("platform", name);
        ShareSDK.shared.add(record);
        final PlatformActionListener target = listener;
        if (target != null) {
            handler.post(() -> target.onComplete(this, ACTION_SHARE, new HashMap<String, Object>()));
        }
    }
}

/*
 * Reports the outcome of a share on the platform it is registered with. Completion shows a success
 * message, an error shows a failure message asking to try again later, and a cancel shows nothing.
 */
package cn.calritro.kindling.activity.reserve;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.calritro.kindling.util.DialogUtil;

import java.util.HashMap;

final class SharePlatformActionListener implements PlatformActionListener {
	SharePlatformActionListener(ReserveShareClickListener parent) {
		this.parent=parent;
	}

	final ReserveShareClickListener parent;

	/**
	 * A cancelled share gives the user no feedback.
	 */
	public final void onCancel(Platform platform, int action)
      {
      }

      public final void onComplete(Platform platform, int action, HashMap<String, Object> result)
      {
        DialogUtil.showMessage(this.parent.activity.context, "分享成功！");
      }

      public final void onError(Platform platform, int action, Throwable error)
      {
        DialogUtil.showMessage(this.parent.activity.context, "分享失败，请稍后再试~");
      }
    }

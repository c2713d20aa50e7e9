/*
 * Posts a system notification for a message when the app process is neither foreground nor
 * visible; tapping it opens MainActivity.
 */
package cn.calritro.kindling.event;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.VersionInfo;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.List;

public final class NotificationListener implements MessageListener2 {
	private Context context;

	public NotificationListener(Context context) {
		this.context = context;
	}

	@Override
	public void onUnreadChanged(int unreadCount) {

	}

	@Override
	public void onMessageReceived(BaseMessage message) {
		String packageName = VersionInfo.packageName;
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		// Set true when a process named like the package is foreground or visible; in that case
		// nothing is posted.
		boolean background = false;
		if (appProcesses != null) {
			for (RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.processName.equals(packageName)
						&& (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcess.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE)) {
					background = true;
				}
			}
		}
		if (!background) {
			// NEW_TASK lets an activity start from a non-activity context, and CLEAR_TOP brings an
			// existing MainActivity forward by finishing those above it; FLAG_IMMUTABLE is
			// required for pending intents on recent Android versions.
			Intent myintent = new Intent(context, MainActivity.class);
			myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					myintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			Notification mNotification;
			String ticker;
			// Type 201 shows "[图片]"; other types use the remark, or a default ticker when it is
			// null.
			if (message.getType() == 201) {// 图片
				ticker = "[图片]";
			} else {
				if (message.getRemark() == null) {
					ticker = "收到一条消息";
				} else {
					ticker = message.getRemark();
				}
			}
			// A sender with no local profile (not a friend) is titled by its jid.
			mNotification = new Notification.Builder(context).setSmallIcon(R.drawable.tishi_infor_icon)
					.setTicker(ticker).setWhen(System.currentTimeMillis())
					.setContentTitle(message.getTargetInfo() == null
					? message.getTargetJid() : message.getTargetInfo().getNickname())
					.setContentText(message.getRemark()).setContentIntent(pendingIntent).build();
			// Assigning rather than OR-ing leaves auto-cancel as the only flag, so the
			// notification disappears when tapped.
			mNotification.flags = Notification.FLAG_AUTO_CANCEL;
			if (AppConfig.noticeSound)
				mNotification.defaults = Notification.DEFAULT_SOUND;// 添加声音提示
			// The pattern alternates off and on in milliseconds: wait 0, vibrate 100, pause 200,
			// vibrate 300.
			if (AppConfig.noticeVibrate) {
				mNotification.defaults |= Notification.DEFAULT_VIBRATE;
				mNotification.vibrate = new long[] { 0, 100, 200, 300 };// 添加震动提示
			}
			NotificationManager manager = (NotificationManager) this.context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// The fixed id 1 makes each new message replace the previous notification instead of
			// stacking.
			manager.notify(1, mNotification);// 发动通知,id由自己指定，每一个Notification对应唯一的id
		}

	}

	@Override
	public void onUnreadUpdated(int unreadCount) {

	}

}

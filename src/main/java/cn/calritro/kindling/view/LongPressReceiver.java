/*
 * Handles two broadcast actions for the image viewer: one finishes the activity, the other saves
 * the image on the page now shown.
 */
package cn.calritro.kindling.view;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 照片查看界面接收消息的广播接收器
final class LongPressReceiver extends BroadcastReceiver {

  final ImageActivity activity;

  private LongPressReceiver(ImageActivity activity) {
    this.activity = activity;
  }

  LongPressReceiver(ImageActivity activity, byte unused) {
    this(activity);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (action.equals("cn.calritro.finishActivity")) {
      activity.finish();
    } else if (action.equals("cn.calritro.longpress.img")) {
      // The path is read here on the main thread, before the worker starts, so the save uses the
      // page that was showing when the broadcast arrived.
      activity.imageName = activity.imagePaths.get(activity.currentIndex);// 获取图片路径
      // Indeterminate and not closed by outside touches, so the user waits for the save result.
      activity.progressDialog = ProgressDialog
          .show(activity, "保存图片", "图片正在保存中，请稍等...", true);
      activity.progressDialog.setCanceledOnTouchOutside(false);
      new Thread(activity.task).start();// 开启一个线程保存图片
    }
  }
}

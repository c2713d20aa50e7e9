/*
 * Shows the outcome of an image save on the handler's thread: message 1 means success, 2 means
 * failure. Both cases dismiss the activity's progress dialog first and then show a short toast.
 */
package cn.calritro.kindling.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/** 返回保存结果 */
final class SaveResultHandler extends Handler {

  final ImageActivity activity;

  SaveResultHandler(ImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    // 关闭Dialog并提示保存结果
    switch (msg.what) {
    case 1:
      activity.progressDialog.dismiss();
      Toast
          .makeText(activity, "保存成功", Toast.LENGTH_SHORT)
          .show();
      break;
    // Any other what value does nothing and leaves the dialog showing.
    case 2:
      activity.progressDialog.dismiss();// 使ProgressDialog框消失
      Toast
          .makeText(activity, "保存失败",
              Toast.LENGTH_SHORT)
          .show();
      break;
    }
  }
}

/*
 * Builds and shows a QQ share dialog each time its view is clicked. It sets up an image loader,
 * gets the QQ platform from ShareSDK and inflates the dialog layout. It then fills in a title,
 * preset share text and the current user's icon. The cancel button gets a
 * ShareDialogCancelListener, and the send button gets a ShareTextClickListener holding the dialog,
 * the text field and the platform.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;

import net.tsz.afinal.FinalBitmap;

// QQ 分享
final class ShareDialogClickListener implements View.OnClickListener {
  final ReserveShareActivity activity;

  ShareDialogClickListener(ReserveShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    FinalBitmap fb = FinalBitmap.create(activity.context);
    // The same drawable is used as both the failure and the loading placeholder.
    fb.configLoadfailImage(2130838747);// 加载失败
    fb.configLoadingImage(2130838747);// 正在加载
    Platform qq = ShareSDK.getPlatform(activity.context, QQ.NAME);
    LayoutInflater inflater = LayoutInflater.from(activity.context);
    View msgView = inflater.inflate(2130903176, null);
    Dialog dialog = new Dialog(activity.context,
        2131361804);
    // The dialog's findViewById calls below only find these views because window.setContentView
    // has installed msgView first.
    dialog.show();
    Window window = dialog.getWindow();
    window.setContentView(msgView);
    ClearEditText edt = (ClearEditText) dialog
        .findViewById(R.id.reply_content);
    // Multi-line input lets the preset share text be edited across several lines.
    edt.setSingleLine(false);
    TextView titleTextView = (TextView) dialog
        .findViewById(R.id.dialogTitle);

    Button sendBtn = (Button) dialog
        .findViewById(R.id.reply_send);
    Button cancelBtn = (Button) dialog
        .findViewById(R.id.reply_cancel);
    ImageView img = (ImageView) dialog.findViewById(R.id.reply_imv);
    titleTextView.setText("分享内容");
    img.setVisibility(View.VISIBLE);
    edt.setText("我在运动圈发布了一个新活动，快来看看→_→");
    edt.requestFocus();
    // The icon is loaded only when myInfo has one, and the image view is made visible either way.
    if (AppConfig.myInfo.getIcon() != null) {
      fb.display(img,
          AppConfig.myInfo.getIcon());
    }

    // 取消分享
    cancelBtn.setOnClickListener(new ShareDialogCancelListener(this, dialog));
    // Each click creates a new dialog and new listeners, each tied to that click's dialog.
    sendBtn.setOnClickListener(new ShareTextClickListener(this, dialog, edt, qq));
  }
}

/*
 * Builds and shows a share dialog for the Sina Weibo platform. It inflates a layout into a
 * transparent Dialog, pre-fills an editable multi-line message and shows the user's icon through
 * FinalBitmap. Cancel gets ShareDialogCancelListener2, and OK gets ShareDialogSendListener with
 * the text field, platform and dialog. The platform itself reports results to
 * SharePlatformActionListener.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;

import net.tsz.afinal.FinalBitmap;

final class ReserveShareClickListener implements View.OnClickListener {
      ReserveShareClickListener(ReserveShareActivity activity) {
		this.activity=activity;
	}

	final ReserveShareActivity activity;

	public final void onClick(View view) {
      // A new FinalBitmap is created on every tap, with the default icon used both while loading
      // and on failure.
      FinalBitmap fb = FinalBitmap.create(this.activity.context);
      fb.configLoadfailImage(R.drawable.defalticon);
      fb.configLoadingImage(R.drawable.defalticon);
      Platform platform = ShareSDK.getPlatform(this.activity.context, SinaWeibo.NAME);
      View dialogView = LayoutInflater.from(this.activity.context).inflate(R.layout.dialog_reserve_share, null);
      Dialog dialog = new Dialog(this.activity.context, R.style.TransparentTheme);
      // show runs before setContentView so the window exists; findViewById is then called on the
      // dialog, which searches that window's content.
      dialog.show();
      dialog.getWindow().setContentView(dialogView);
      ClearEditText contentEdit = (ClearEditText)dialog.findViewById(R.id.share_content);
      contentEdit.setSingleLine(false);
      TextView titleText = (TextView)dialog.findViewById(R.id.title_text);
      Button okButton = (Button)dialog.findViewById(R.id.ok);
      Button cancelButton = (Button)dialog.findViewById(R.id.cancel);
      ImageView accountIcon = (ImageView)dialog.findViewById(R.id.accounticon);
      titleText.setText("分享内容");
      // Without an icon URL the image view keeps what the layout gives it, yet it is still made
      // visible below.
      if(AppConfig.myInfo.getIcon()!=null){
    	  fb.display(accountIcon, AppConfig.myInfo.getIcon());
      }
      contentEdit.setText("我在球友圈发布了一个新活动，快来看看→_→http://www.playfield.example");
      contentEdit.requestFocus();
      accountIcon.setVisibility(View.VISIBLE);
      cancelButton.setOnClickListener(new ShareDialogCancelListener2(this, dialog));
      okButton.setOnClickListener(new ShareDialogSendListener(this, contentEdit, platform, dialog));
      // The action listener is registered before any send can happen, because sending needs a
      // further tap on OK.
      platform.setPlatformActionListener(new SharePlatformActionListener(this));
    }
  }

/*
 * Shares the edited text to a given platform with share type 4, a fixed title and title link, and
 * the user's icon as the image, closing the dialog first.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;

final class ShareTextClickListener implements View.OnClickListener {
      ShareTextClickListener(ShareDialogClickListener parent,Dialog dialog,ClearEditText editText,Platform plat) {
		this.parent=parent;
		this.dialog=dialog;
		this.editText=editText;
		this.plat = plat;
	}

	private final Dialog dialog;
      private final Platform plat;

	private final ClearEditText editText;

	final ShareDialogClickListener parent;

	public final void onClick(View view)
      {
        // The dialog is dismissed before the parameters are built, so it closes even if sharing
        // then fails.
        this.dialog.dismiss();
        Platform.ShareParams shareParams = new Platform.ShareParams();
        String shareString = "" + this.editText.getText();
        shareParams.setShareType(4);
        shareParams.setText(shareString);
        shareParams.setTitle("球友圈分享");
        shareParams.setTitleUrl("http://www.playfield.example");
        shareParams.setImageUrl(AppConfig.myInfo.getIcon());
        // No action listener is set here, so results reach whatever listener the platform already
        // has.
        this.plat.share(shareParams);
      }
    }

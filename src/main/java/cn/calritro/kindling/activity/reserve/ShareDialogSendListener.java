/*
 * Sends the edited share text to the given platform, closes the dialog and shows an in-progress
 * message using the parent's activity context.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.util.DialogUtil;

final class ShareDialogSendListener implements View.OnClickListener {
	ShareDialogSendListener(ReserveShareClickListener parent,ClearEditText editText,Platform plat,Dialog dialog) {
		this.parent=parent;
		this.editText=editText;
		this.plat=plat;
		this.dialog=dialog;
	}

	private final Dialog dialog;

	private final ClearEditText editText;

	private final Platform plat;

	final ReserveShareClickListener parent;

	public final void onClick(View view)
      {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(this.editText.getText().toString());
        // The outcome is reported through the action listener that ReserveShareClickListener
        // registered on this platform.
        this.plat.share(shareParams);
        this.dialog.dismiss();
        DialogUtil.showMessage(this.parent.activity.context, "分享中···");
      }
    }

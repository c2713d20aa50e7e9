/*
 * Turns the text typed in the new-mark dialog into a mark that the current user both created and
 * owns. It stores the mark as the screen's pendingMark and passes it to the presenter's
 * loadMarkName. It then shows loading and closes the dialog.
 */
package cn.calritro.kindling.activity.user;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.util.DialogUtil;

final class MarkCreateListener implements OnClickListener {
	final UserMarkEditActivity outer;
	private final ClearEditText input;
	private final Dialog dialog;

	MarkCreateListener(UserMarkEditActivity activity, ClearEditText text, Dialog dialog) {
		outer = activity;
		input = text;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Empty input gives a null mark name rather than an empty string, so the bean sent to the
		// presenter carries null when nothing was typed.
		String text = input.getText().length() > 0 ? input.getText()
				.toString() : null;
		// A new bean replaces any label that was selected earlier, so MarkSubmitListener will
		// later act on this mark.
		outer.pendingMark = new UserMarkBean();
		outer.pendingMark.setCreateUser(AppConfig.myInfo.getUserId());
		outer.pendingMark.setMarkOwner(AppConfig.myInfo.getUserId());
		outer.pendingMark.setMarkName(text);
		outer.presenter.loadMarkName(outer.pendingMark);
		DialogUtil.showLoading(outer.context);
		dialog.dismiss();
	}
}

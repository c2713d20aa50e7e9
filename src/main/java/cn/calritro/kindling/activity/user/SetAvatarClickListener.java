/*
 * Set-as-avatar button in the long-press dialog for photos after the first. It passes the captured
 * position to the info presenter's loadAvatarByIndex, closes the dialog, and shows loading while
 * the request runs.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class SetAvatarClickListener implements View.OnClickListener {

	final InfoPhotoItemLongClickListener owner;
	private final int position;
	private final AlertDialog dialog;

	SetAvatarClickListener(InfoPhotoItemLongClickListener owner, int position, AlertDialog dialog) {
		this.owner = owner;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
        owner.activity.infoPresenter.loadAvatarByIndex(position);
        dialog.dismiss();
        DialogUtil.showLoading(owner.activity.context);
	}

}

/*
 * Delete button in the first photo's long-press dialog. It passes the position captured when the
 * dialog was built to the info presenter's loadAvatarByType, closes the dialog, and shows loading
 * while the request runs.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class PhotoDeleteClickListener implements View.OnClickListener {

	final InfoPhotoItemLongClickListener owner;
	private final int position;
	private final AlertDialog dialog;

	PhotoDeleteClickListener(InfoPhotoItemLongClickListener owner, int position, AlertDialog dialog) {
		this.owner = owner;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
        owner.activity.infoPresenter.loadAvatarByType(position);
        dialog.dismiss();
        DialogUtil.showLoading(owner.activity.context);
	}

}

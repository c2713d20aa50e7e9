/*
 * Delete button in the long-press dialog for photos after the first. It makes the same presenter
 * call with the captured position as the first photo's delete button, then closes the dialog and
 * shows loading.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class PhotoDeleteDialogListener implements View.OnClickListener {

	final InfoPhotoItemLongClickListener owner;
	private final int position;
	private final AlertDialog dialog;

	PhotoDeleteDialogListener(InfoPhotoItemLongClickListener owner, int position, AlertDialog dialog) {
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

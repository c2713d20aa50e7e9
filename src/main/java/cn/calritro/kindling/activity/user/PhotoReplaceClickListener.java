/*
 * Replace button in the first photo's long-press dialog. It closes the dialog, opens the photo
 * picker, and then calls the info activity's static markAlbumPending.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;

import cn.calritro.aframework.view.PhotoPickerPopup;
import cn.calritro.kindling.event.ImagePicker;

final class PhotoReplaceClickListener implements View.OnClickListener {

	final InfoPhotoItemLongClickListener owner;
	private final AlertDialog dialog;

	PhotoReplaceClickListener(InfoPhotoItemLongClickListener owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
        dialog.dismiss();
		// Creates the picker presenter only if no earlier tap has done so, so a single instance is
		// reused.
		if (owner.activity.presenter == null) {
			owner.activity.presenter = new ImagePicker(owner.activity,  "face");
			owner.activity.presenter.setListener(owner.activity);
        }
        new PhotoPickerPopup(owner.activity.context,owner.activity.headerView).show();
		UserSettingInfoActivity.markAlbumPending(owner.activity);
	}

}

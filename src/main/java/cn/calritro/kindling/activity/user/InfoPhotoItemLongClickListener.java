/*
 * Handles long presses in the profile photo grid. The cell after the photos opens the picker, the
 * first photo offers replace or delete, and any other photo offers set-as-avatar or delete. Each
 * dialog button gets a small listener that holds this object, the position and the dialog, so it
 * can act on the photo and then dismiss the dialog. Every long press returns true.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import cn.calritro.aframework.view.PhotoPickerPopup;
import cn.calritro.kindling.R;
import cn.calritro.kindling.event.ImagePicker;

final class InfoPhotoItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final UserSettingInfoActivity activity;

	InfoPhotoItemLongClickListener(UserSettingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		// Same picker path as a plain tap on that cell, with the presenter created lazily.
		if(position == activity.getAlbumCount()){
			if (activity.presenter == null) {
				activity.presenter = new ImagePicker(activity,  "face");
				activity.presenter.setListener(activity);
            }
            new PhotoPickerPopup(activity.context,activity.headerView).show();
		}else {
			if(position == 0 && position != activity.getAlbumCount()) {
				// With only one photo, the first cell gets no dialog, so the sole image cannot be
				// replaced or deleted from here.
				if(activity.albumUrls.length != 1){
					final LayoutInflater dialoglayout = LayoutInflater.from(activity.context);
			        AlertDialog orderDialog = new AlertDialog.Builder(activity.context).create();
			        // The dialog is shown before its window content is replaced with the custom
			        // layout.
			        orderDialog.show();
			        View view1 = dialoglayout.inflate(R.layout.alert_dialog2,null);
			        orderDialog.getWindow().setContentView(view1);   
			        // The first photo uses the change-head button, while other photos use the
			        // violate button below; both buttons come from the same layout.
			        Button violate = (Button) view1.findViewById(R.id.change_head_button);
					Button replaced = (Button) view1.findViewById(R.id.replaced_button);
			        violate.setVisibility(View.VISIBLE);
			        violate.setText("替换头像");
			        replaced.setVisibility(View.VISIBLE);
			        replaced.setText("删除");
			        replaced.setOnClickListener(new PhotoDeleteClickListener(this, position, orderDialog));
			        violate.setOnClickListener(new PhotoReplaceClickListener(this, orderDialog));
				}
			}else{
				final LayoutInflater dialoglayout = LayoutInflater.from(activity.context);
		        AlertDialog orderDialog = new AlertDialog.Builder(activity.context).create();
		        orderDialog.show();
		        View view1 = dialoglayout.inflate(R.layout.alert_dialog2,null);
		        orderDialog.getWindow().setContentView(view1);   
		        Button violate = (Button) view1.findViewById(R.id.violate_button);
				Button replaced = (Button) view1.findViewById(R.id.replaced_button);
		        violate.setVisibility(View.VISIBLE);
		        violate.setText("设为头像");
		        replaced.setVisibility(View.VISIBLE);
		        replaced.setText("删除");
		        violate.setOnClickListener(new SetAvatarClickListener(this, position, orderDialog));
		        replaced.setOnClickListener(new PhotoDeleteDialogListener(this, position, orderDialog));
			}
		}
		// Returning true marks the long press as handled, so the item click listener does not also
		// fire.
		return true;
	}

}

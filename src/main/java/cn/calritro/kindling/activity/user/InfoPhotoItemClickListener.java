/*
 * Handles taps in the profile photo grid. A tap on a photo opens the full-screen viewer at that
 * photo, and a tap on the cell just after the photos opens the photo picker.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.aframework.view.PhotoPickerPopup;
import cn.calritro.kindling.event.ImagePicker;
import cn.calritro.kindling.view.ImageActivity;

import java.util.ArrayList;
import java.util.List;

final class InfoPhotoItemClickListener implements AdapterView.OnItemClickListener {

	final UserSettingInfoActivity activity;

	InfoPhotoItemClickListener(UserSettingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id){
        // Example: with 3 photos, positions 0 to 2 open the viewer and position 3 opens the
        // picker.
        if(position != activity.getAlbumCount()){
    		// Copies every album URL into an ArrayList, the type that putStringArrayListExtra
    		// takes.
    		List<String> images = new ArrayList<String>();
            for(int i = 0; i < activity.albumUrls.length; i++){
            	images.add(activity.albumUrls[i]);
            }
            Intent intent = new Intent(activity.context, ImageActivity.class);
            intent.putStringArrayListExtra("image", (ArrayList<String>) images);
            intent.putExtra("location", position);
            activity.startActivity(intent);
        }else{
        	// The picker presenter is built once, with the face tag and the activity as its
        	// listener, and is reused on later taps.
        	if (activity.presenter == null) {
        		activity.presenter = new ImagePicker(activity, "face");
				activity.presenter.setListener(activity);
            }
            new PhotoPickerPopup(activity.context,activity.headerView).show();   
        }
    }

}

/*
 * Opens the photo pick dialog for the avatar. On the first click it creates the screen's image
 * picker with the "face" tag and registers the screen as its listener; later clicks reuse that
 * same picker.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.aframework.view.PhotoPickDialog;
import cn.calritro.kindling.event.ImagePicker;

final class AvatarPickListener implements OnClickListener {
	final UserInitActivity outer;

	AvatarPickListener(UserInitActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View arg0) {
		if (outer.resultHandler == null) {
			outer.resultHandler = new ImagePicker(outer, "face");
			outer.resultHandler.setListener(outer);
		}
		new PhotoPickDialog(outer.context, outer.progressView).show();
	}
}

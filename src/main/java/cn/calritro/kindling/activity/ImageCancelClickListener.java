/*
 * Cancel button of the image screen: it sets result code 101 for the caller, then finishes the
 * activity.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class ImageCancelClickListener implements View.OnClickListener {
	final ImageActivity activity;
	
	ImageCancelClickListener(ImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.setResult(101);
		activity.finish();
	}
}

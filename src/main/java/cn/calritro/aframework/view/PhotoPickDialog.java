package cn.calritro.aframework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog with the choices of {@link PhotoPickerPopup} (take a photo, choose one from the album,
 * cancel), shown just below the anchor view, or at the bottom of the screen while the anchor has
 * no place on screen yet.
 */
public class PhotoPickDialog extends Dialog {

	private final View anchor;

	/**
	 * @param context the activity that receives the photo in onActivityResult
	 * @param anchor the view the dialog shows below
	 */
	public PhotoPickDialog(Context context, View anchor) {
		super(context);
		this.anchor = anchor;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(true);
		setContentView(PhotoPickerPopup.createOptions(context, new DialogDismiss(this)));
	}

	@Override
	public void show() {
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			int[] location = new int[2];
			anchor.getLocationOnScreen(location);
			if (anchor.getHeight() > 0) {
				params.gravity = Gravity.TOP;
				params.y = location[1] + anchor.getHeight();
			} else {
				params.gravity = Gravity.BOTTOM;
			}
			window.setAttributes(params);
		}
		super.show();
	}

	/** Closes the dialog. */
	private static final class DialogDismiss implements Runnable {
		private final Dialog dialog;

		DialogDismiss(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void run() {
			dialog.dismiss();
		}
	}

}

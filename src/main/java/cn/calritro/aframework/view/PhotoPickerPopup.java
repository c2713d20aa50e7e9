package cn.calritro.aframework.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A sheet at the bottom of the screen offering to take a photo or to choose one from the album.
 * The choice starts the camera (request code 9004) or the album picker (request code 9001) for a
 * result in the activity that is the context, which hands the result to its ImagePicker.
 */
public class PhotoPickerPopup extends PopupWindow {

	/** Request code for a photo chosen from the album. */
	private static final int REQUEST_ALBUM = 9001;
	/** Request code for a photo taken with the camera. */
	private static final int REQUEST_CAMERA = 9004;

	private final View anchor;

	/**
	 * @param context the activity that receives the photo in onActivityResult
	 * @param anchor any view of that activity's window
	 */
	public PhotoPickerPopup(Context context, View anchor) {
		super(context);
		this.anchor = anchor;
		setContentView(createOptions(context, new PopupDismiss(this)));
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	/** Shows the sheet at the bottom of the anchor's window. */
	public void show() {
		showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Builds the three buttons "拍照", "从相册选择" and "取消". Each closes what shows them by
	 * running done; the first two then start the camera or the album for a result.
	 */
	static View createOptions(Context context, Runnable done) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(createButton(context, "拍照", new OptionClick(context, done, REQUEST_CAMERA)));
		layout.addView(createButton(context, "从相册选择", new OptionClick(context, done, REQUEST_ALBUM)));
		layout.addView(createButton(context, "取消", new OptionClick(context, done, 0)));
		return layout;
	}

	private static Button createButton(Context context, String text, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(listener);
		button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return button;
	}

	/** Closes the popup. */
	private static final class PopupDismiss implements Runnable {
		private final PopupWindow popup;

		PopupDismiss(PopupWindow popup) {
			this.popup = popup;
		}

		@Override
		public void run() {
			popup.dismiss();
		}
	}

	/** One option: closes the sheet, then starts the camera or album unless it is cancel (0). */
	private static final class OptionClick implements View.OnClickListener {
		private final Context context;
		private final Runnable done;
		private final int requestCode;

		OptionClick(Context context, Runnable done, int requestCode) {
			this.context = context;
			this.done = done;
			this.requestCode = requestCode;
		}

		@Override
		public void onClick(View v) {
			done.run();
			if (requestCode == REQUEST_CAMERA) {
				((Activity) context).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
			} else if (requestCode == REQUEST_ALBUM) {
				((Activity) context).startActivityForResult(
						new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
			}
		}
	}

}

/*
 * Crops the image shown in the clip view and stores it on the activity as JPEG bytes at quality
 * 100. It then switches the screen from cropping to a preview of the cropped result.
 */
package cn.calritro.kindling.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.ByteArrayOutputStream;

final class ImageConfirmClickListener implements View.OnClickListener {
	final ImageActivity activity;
	
	ImageConfirmClickListener(ImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {			
		Bitmap clip = activity.clipImageView.clip();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// 将位图信息压缩到输出流中
		clip.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		// 把输出流中的数据转为字节数组
		activity.imageData = stream.toByteArray();
		// The stored bytes are decoded back, so the preview shows exactly the data that will be
		// uploaded.
		Bitmap result = BitmapFactory.decodeByteArray(activity.imageData, 0, activity.imageData.length);
		
		// The old bitmap is recycled before the field is replaced, and it must not be drawn after
		// this.
		activity.bitmap.recycle();
			
		activity.bitmap = result;
		activity.clipImageView.setVisibility(View.GONE);
		activity.clipView.setVisibility(View.GONE);
		activity.previewView.setImageBitmap(result);
		activity.previewView.setVisibility(View.VISIBLE);
		activity.retakeButton.setVisibility(View.GONE);
		activity.confirmButton.setVisibility(View.VISIBLE);
	}
}

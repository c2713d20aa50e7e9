/*
 * Drives a pick-then-crop flow for one host Activity: a gallery or camera request is started, the
 * host forwards its results to onActivityResult, the decoded bitmap waits in pendingImage while
 * ImageActivity crops it, and the outcome reaches the registered ImageCallback. Request codes 9001
 * (gallery) and 9004 (camera) produce the image, 1103 carries the crop result, and a crop result
 * code of 101 restarts the same source. For type "face" the image is masked to a circle before
 * delivery. setListener must be called before a crop succeeds, since the callback is invoked
 * directly.
 */
package cn.calritro.kindling.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.calritro.aframework.util.ImageUtil;
import cn.calritro.kindling.activity.ImageActivity;
import cn.calritro.kindling.util.DialogUtil;

import java.io.InputStream;

public final class ImagePicker {
	/**
	 * 1 when the last image came from the gallery, 0 from the camera; decides which picker a retry
	 * with result 101 reopens.
	 */
	private int source;
	private Activity activity;
	private ImageCallback listener;
	private String type;
	private int maxWidth = 200;
	private int maxHeight = 200;
	/**
	 * Static, so every ImagePicker shares it; cleared at the start of each 9001/9004 result and
	 * replaced by the circular version for "face".
	 */
	public static Bitmap pendingImage;

	public ImagePicker(Activity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	/**
	 * 从相册获取图片
	 */
	public void pickFromGallery() {
		Intent pickIntent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(pickIntent, 9001);
	}

	/**
	 * 拍照获取图片
	 */
	public void takePhoto() {
		Intent pickIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		activity.startActivityForResult(pickIntent, 9004);
	}

	/**
	 * 获取图片后的回调
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data,
			Context context) {
		// 提取获得的照片
		if (requestCode == 9001 || requestCode == 9004) {
			// Cleared before decoding so a failed or cancelled pick cannot send an earlier image
			// on to the crop step.
			source = requestCode == 9001 ? 1 : 0;
			pendingImage = null;
		}
		if (requestCode == 9004
				&& resultCode == Activity.RESULT_OK) {// 摄像头
			try {
				pendingImage = getBitmapFromData(data);
			} catch (Exception e) {
				DialogUtil.showAlert(activity, "加载失败");
			}
		} else if (requestCode == 9001
				&& resultCode == Activity.RESULT_OK) {// 相册
			try {
				pendingImage = getBitmapFromUri(data, context);
			} catch (Exception e) {
				DialogUtil.showAlert(activity, "加载失败");
			}
		}
		// Only a decoded image opens the crop screen; the recorded source travels with it as the
		// "source" extra.
		if ((requestCode == 9004 || requestCode == 9001)
				&& pendingImage != null) {// 获取完图片之后进行截图
			Intent intent = new Intent(activity, ImageActivity.class);
			intent.putExtra("source", source);
			activity.startActivityForResult(intent, 1103);
		}
		// 提取截取后的照片
		if (requestCode == 1103) {
			if (resultCode == Activity.RESULT_OK) {
				// The crop screen returns its output path in the "url" extra, so data and its
				// extras must be non-null here.
				String filePath = (String) data.getExtras().get("url");
				if (pendingImage != null) {
					if (type.equals("face")) {// 将图片转为圆形
						Bitmap bitmap = pendingImage;
						// Crops the centred square of the shorter side: for 300x200, width is 200,
						// left 50, top 0, so src is (50,0)-(250,200). A round rect with radius
						// width/2 is a full circle, and SRC_IN then keeps image pixels only inside
						// it.
						int width = bitmap.getWidth() <= bitmap.getHeight() ? bitmap
								.getWidth() : bitmap.getHeight();
						Paint paint = new Paint();
						int left = (bitmap.getWidth() - width) / 2;
						int top = (bitmap.getHeight() - width) / 2;
						Rect src = new Rect(left, top, left + width, top + width);// 用于切图
						RectF dst = new RectF(0, 0, width, width);
						Bitmap circleBitmap = Bitmap.createBitmap(width, width,
								Bitmap.Config.ARGB_8888);// 创建新的图片
						Canvas canvas = new Canvas(circleBitmap);// 创建画布
						int radius = width / 2;
						paint.setAntiAlias(true);
						canvas.drawARGB(0, 0, 0, 0);
						paint.setColor(0xff424242);
						// 先画圆形
						canvas.drawRoundRect(dst, radius, radius, paint);
						paint.setXfermode(new PorterDuffXfermode(
								PorterDuff.Mode.SRC_IN));
						// 再画图片
						canvas.drawBitmap(bitmap, src, dst, paint);
						// The uncropped bitmap is recycled here, so only circleBitmap may be used
						// afterwards.
						bitmap.recycle();
						bitmap = circleBitmap;
						pendingImage = bitmap;
					}

					listener.onImageSelected(filePath, pendingImage);
				}
			} else if (resultCode == 101) {// 重新选择处理
				if (source == 1) {// 相册
					// 如果是从相册获取
					Intent pickIntent = new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					activity.startActivityForResult(pickIntent, 9001);
				} else {
					Intent pickIntent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					activity.startActivityForResult(pickIntent, 9004);
				}
			}
		}
	}

	/**
	 * 设置获取图片后的回调
	 */
	public void setListener(ImageCallback listener) {
		this.listener = listener;
	}

	/**
	 * Reads the bitmap the camera returns in the "data" extra when no output location is given;
	 * data and its extras must be non-null.
	 */
	public static Bitmap getBitmapFromData(Intent data) {
		Bundle extras = data.getExtras();
		Bitmap bitmap = (Bitmap) extras.get("data");
		return bitmap;
	}

	// 取得图片并做处理，失败时返回null
	public static Bitmap getBitmapFromUri(Intent data, Context context) {
		// context must be an Activity. The media store's DATA column gives a file path; without
		// one the stream is decoded directly, otherwise the file is downsampled and rotated.
		Activity _this = (Activity) context;
		Uri uri = data.getData();
		String realPathFromURI = null;
		if (uri != null) {
			String[] proj = { MediaStore.Images.Media.DATA };// 图片文件路径列
			Cursor cursor = _this.getContentResolver().query(uri, proj, null,
					null, null);
			int column_index = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			realPathFromURI = cursor.getString(column_index);
			cursor.close();
		}
		// Covers both a null uri and an entry whose DATA column is null; a failed stream decode
		// ends in an alert and a null return.
		if (realPathFromURI == null) {
			// A gallery entry with no file path is read through the content resolver.
			try (InputStream in = _this.getContentResolver().openInputStream(uri)) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap != null) {
					return bitmap;
				}
			} catch (Exception e) {
			}
			DialogUtil
					.showAlert(context, "此相册不可用");
		} else if (realPathFromURI != null) {
			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// This first decode only fills outWidth and outHeight, without allocating pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(realPathFromURI, options);
				// 根据给定的最宽或者最高进行适配 默认给400
				int scale = 1;// 默认给1
				float target = 400;// 目标成品
				// 宽不小于高，且宽大于目标
				if (options.outWidth >= options.outHeight
						&& options.outWidth > target) {
					// Example: 1600x1200 gives 1600/400 = 4, so the image decodes at about
					// 400x300; 900x1000 gives 1000/400 = 2.5, truncated to 2; with both sides at
					// most 400 the scale stays 1.
					scale = (int) (options.outWidth / target);
				} else if (options.outWidth < options.outHeight// 高大于宽
						&& options.outHeight > target) {
					scale = (int) (options.outHeight / target);
				}
				options.inSampleSize = scale <= 0 ? 1 : scale;
				options.inJustDecodeBounds = false;
				int angle = ImageUtil.getImageRotation(realPathFromURI);// 获取图片旋转的角度

				// Decodes at the computed sample size, then returns a copy rotated by the stored
				// angle; an angle of 0 leaves the matrix as identity.
				Bitmap bitmap = BitmapFactory.decodeFile(realPathFromURI,
						options);
				Matrix matrix = new Matrix(); // 创建取得图片选择角度的matrix
				matrix.postRotate(angle); // 旋转angle度
				System.out.println("angle2=" + angle);
				// 按旋转角度生成新图片
				Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), matrix, true);

				return createBitmap;
			} catch (Exception e) {
				// On any failure an alert is shown and the method falls through to return null.
				DialogUtil.showAlert(context, "加载失败");
			}
		}
		return null;
	}

}

/*
 * Reads a photo's EXIF rotation, and shrinks a Bitmap's encoded size by compressing it again at
 * lower quality until the result fits a size limit.
 */
package cn.calritro.aframework.util;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class ImageUtil {

	/**
	 * 获取当前图片的旋转角度
	 * 
	 * @param filepath 图片文件路径
	 * @return 0, 90, 180, 270
	 */
	public static int getImageRotation(String filepath) {

		int ret = 0;

		if (!TextUtils.isEmpty(filepath)) {
			try {

				ExifInterface exif = new ExifInterface(filepath);

				int orientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);

				// Only the three pure rotations map to degrees. Any other orientation, a missing
				// tag, an empty path or an unreadable file leaves the result at 0.
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_180:
					ret = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					ret = 270;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					ret = 90;
					break;
				}
			} catch (Exception ex) {

			}
		}

		return ret;
	}

	public static byte[] compressJpeg(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		image.compress(CompressFormat.JPEG, 100, baos);

		int options = 90;
		// Sizes are compared in whole kilobytes, so the loop continues only from 101 KB upward.
		// options drops to 80 before the first retry, so qualities 100, 80, 70 and so on down to 0
		// are tried, and the result may still exceed the limit at 0.
		while (baos.toByteArray().length / 1024 > 100 && options > 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩

			baos.reset();// 重置baos即清空baos

			options -= 10;
			// 这里压缩options%，把压缩后的数据存放到baos中
			image.compress(CompressFormat.JPEG, options, baos);
		}

		return baos.toByteArray();
	}

	public static byte[] compressPng(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		image.compress(CompressFormat.PNG, 100, baos);

		int options = 90;
		// Runs the same loop with a 32 KB limit.
		while (baos.toByteArray().length / 1024 > 32 && options > 0) { // 循环判断如果压缩后图片是否大于32kb,大于继续压缩

			baos.reset();// 重置baos即清空baos

			options -= 10;
			// 这里压缩options%，把压缩后的数据存放到baos中
			image.compress(CompressFormat.JPEG, options, baos);
		}

		byte[] result = baos.toByteArray();

		try {
			baos.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}
}

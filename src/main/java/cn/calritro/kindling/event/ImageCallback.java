/*
 * Receives the crop result from ImagePicker: the returned file path and final bitmap.
 */
package cn.calritro.kindling.event;

import android.graphics.Bitmap;

/**
 * 图片获取的接口类
 * 
 */
public interface ImageCallback {

	public void onImageSelected(String filePath, Bitmap bitmap);
}

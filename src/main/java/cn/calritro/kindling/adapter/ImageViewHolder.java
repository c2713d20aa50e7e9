/*
 * Caches a row's icon view; its final field keeps the RecommendPhotoAdapter that built the holder.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;

final class ImageViewHolder {
	
	ImageView icon;
	final RecommendPhotoAdapter holder;
	
	ImageViewHolder(RecommendPhotoAdapter holder) {
		this.holder = holder;
	}
}

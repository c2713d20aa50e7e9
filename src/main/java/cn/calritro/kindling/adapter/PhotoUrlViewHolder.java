/*
 * Keeps the picture view of one PhotoUrlAdapter row and a reference to that adapter.
 */
package cn.calritro.kindling.adapter;

import android.widget.ImageView;

final class PhotoUrlViewHolder {
    ImageView image;
    final PhotoUrlAdapter adapter;

    PhotoUrlViewHolder(PhotoUrlAdapter adapter) {
        this.adapter = adapter;
    }
}

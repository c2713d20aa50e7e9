/*
 * Holds the image view of one ImageGridAdapter cell along with a reference to the owning adapter.
 */
package cn.calritro.kindling.adapter;

import cn.calritro.kindling.view.RoundImageView;

final class ImageGridViewHolder {
    RoundImageView image;
    final ImageGridAdapter adapter;

    ImageGridViewHolder(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Feeds an effectively endless gallery of recommended photos. The count is Integer.MAX_VALUE, and
 * getPhoto wraps every position back into the photo list. getView sizes each item for a Gallery
 * and loads the photo icon with FinalBitmap. When there are no photos, it falls back to cycling
 * placeholder backgrounds.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.calritro.kindling.bean.RecommendPhotoBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class RecommendPhotoAdapter extends BaseAdapter {
    Context context;
    List<RecommendPhotoBean> photos;
    /**
     * Three placeholder backgrounds, chosen by position modulo the array length when no photo is
     * available.
     */
    int[] placeholderImages = {2130837522, 2130837523, 2130837524};
    int itemWidth, itemHeight;

    public RecommendPhotoAdapter(Context context, List<RecommendPhotoBean> photos) {
        super();
        this.context = context;
        this.photos = photos;
        // -1 is the value of LayoutParams.MATCH_PARENT, so items take the gallery's width. The
        // height comes from a dimension resource, in pixels.
        this.itemWidth = -1;
        this.itemHeight = context.getResources().getDimensionPixelOffset(2131230767);
    }

    /**
     * Wraps the index by the list size; for example, with 4 photos position 9 returns photo 1. A
     * null or empty list gives null.
     */
    public RecommendPhotoBean getPhoto(int i) {
        if (photos != null && photos.size() != 0) {
            return photos.get(i % photos.size());
        }
        return null;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // Reported as Integer.MAX_VALUE so the gallery can scroll almost without end; the real
        // data repeats through getPhoto.
        return Integer.MAX_VALUE;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getPhoto(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            View view = inflater.inflate(2130903116, null);
            holder = new ImageViewHolder(this);
            holder.icon = (ImageView) view.findViewById(2131099961);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // Layout params are set on every bind, whether the view is new or recycled, so each item
        // gets the gallery size.
        convertView.setLayoutParams(new Gallery.LayoutParams(this.itemWidth, this.itemHeight));
        RecommendPhotoBean photo = getPhoto(position);
        if (photo == null) {
            // For example, position 7 gives 7 % 3 = 1, which is the second placeholder.
            int i = position % this.placeholderImages.length;
            convertView.setBackgroundResource(this.placeholderImages[i]);
        } else {
            FinalBitmap fb = FinalBitmap.create(this.context);
            fb.configLoadingImage(2130838747);
            fb.configLoadfailImage(2130838747);
            fb.display(holder.icon, photo.getIcon());
        }
        return convertView;
    }
}

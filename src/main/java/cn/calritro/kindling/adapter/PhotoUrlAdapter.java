/*
 * Shows a list of image URLs as picture views, one per URL. getView reuses rows through a tagged
 * holder and loads each picture with FinalBitmap. getItem and getView both index the list modulo
 * its size.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.calritro.aframework.util.StringUtils;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class PhotoUrlAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    List<String> urls;

    public PhotoUrlAdapter(Context context, List<String> urls) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.urls = urls;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // The count is the list size itself, so valid positions already lie within the list and
        // the modulo indexing below leaves them unchanged.
        return this.urls.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        // A null or empty list yields null before the modulo could divide by zero.
        if (this.urls == null || this.urls.size() == 0) {
            return null;
        }
        return this.urls.get(position % this.urls.size());
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoUrlViewHolder holder;
        if (convertView == null) {
            holder = new PhotoUrlViewHolder(this);
            convertView = this.inflater.inflate(2130903116, null);
            holder.image = (ImageView) convertView.findViewById(2131099961);
            convertView.setTag(holder);
        } else {
            holder = (PhotoUrlViewHolder) convertView.getTag();
        }
        FinalBitmap bitmap = FinalBitmap.create(this.context);
        // An empty URL clears the drawable, so a recycled row does not keep showing the previous
        // picture.
        if (!StringUtils.isEmpty(this.urls.get(position % this.urls.size()))) {
            bitmap.display(holder.image, this.urls.get(position % this.urls.size()));
        } else {
            holder.image.setImageDrawable(null);
        }
        return convertView;
    }
}

/*
 * Backs a picture grid from a list of image URLs. In editable mode it appends one extra "add" cell
 * after the images until eight images are present. getCount, getItem and getView all work from the
 * editable flag and the list size. getView treats the position equal to the list size as the add
 * cell, so the three must stay consistent if the cap changes.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.calritro.kindling.view.RoundImageView;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class ImageGridAdapter extends BaseAdapter {
    Context context;
    List<String> imageUrls;
    boolean editable;

    public ImageGridAdapter(Context context, List<String> imageUrls, boolean editable) {
        super();
        this.context = context;
        this.imageUrls = imageUrls;
        this.editable = editable;
    }

    /**
     * Swaps in a new URL list and calls notifyDataSetChanged so the grid recounts its cells,
     * including the add cell.
     */
    public void setImages(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        int i;
        // The editable count works as follows. A null list gives 1, just the add cell. Exactly 8
        // images give 8, with no add cell. Otherwise the count is size plus one; for example, 3
        // images give 4 cells, and cell 3 is the add cell.
        if (this.editable) {
            if (this.imageUrls == null) {
                i = 1;
            } else if (this.imageUrls.size() == 8) {
                i = this.imageUrls.size();
            } else {
                i = this.imageUrls.size() + 1;
            }
            return i;
        }
        // Read-only mode shows the images alone, with no add cell.
        return this.imageUrls.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        Object valueOf;
        if (this.editable) {
            // With fewer than 8 images, position p returns image p; the slot after the last
            // image returns the add drawable's id as an Integer.
            if (this.imageUrls != null && this.imageUrls.size() == 8) {
                // At the eight-image cap every position maps to a URL, because no add cell exists.
                valueOf = this.imageUrls.get(position);
            } else if (this.imageUrls != null && position >= 0 && position < this.imageUrls.size()) {
                valueOf = this.imageUrls.get(position);
            } else {
                valueOf = Integer.valueOf(2130838506);
            }
            return valueOf;
        }
        return this.imageUrls.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder holder = new ImageGridViewHolder(this);
        View convertView2 = LayoutInflater.from(this.context).inflate(2130903095, null);
        holder.image = (RoundImageView) convertView2.findViewById(2131099873);
        // A null list counts as zero images, so position 0 becomes the add cell.
        int size = this.imageUrls == null ? 0 : this.imageUrls.size();
        // the slot after the last image shows the "add" picture
        boolean addImage = size == position;
        if (addImage) {
            holder.image.setImageResource(2130838506);
        } else {
            // Every other cell loads the URL at the same position through FinalBitmap.
            FinalBitmap.create(this.context).display(holder.image, this.imageUrls.get(position));
        }
        return convertView2;
    }
}

/*
 * Caches one invite row's views, looked up once at inflation and reused whenever the row is
 * recycled.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 缓存ViewHolder，减少不必要的findViewById
 * 
 */
final class InviteViewHolder {
	
	TextView title;
	ImageView avatar;
	TextView time;
	TextView message;
	ViewGroup deleteArea;
	ViewGroup container;

}

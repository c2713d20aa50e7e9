/*
 * Pages through a fixed list of ready-made Views. instantiateItem adds the view at a position to
 * the ViewPager and returns that view as the page key, which isViewFromObject compares by
 * identity. destroyItem removes the view again, and no page state is saved or restored.
 */
package cn.calritro.kindling.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class ViewPagerAdapter extends PagerAdapter {
	  
	private List<? extends View> pages;  
  
	public ViewPagerAdapter(List<? extends View> pages) {
		this.pages = pages;
	}
	  
	/**
	 * Removes the page's view from the pager, using the same list entry that instantiateItem
	 * added.
	 */
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(pages.get(position));  
	}  
  
	public final int getCount() {
		return pages.size();
	}  
  
	/**
	 * The container must be a ViewPager or the cast throws ClassCastException; the same view
	 * object is both added and returned as the key.
	 */
	public final Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(pages.get(position));
		return pages.get(position);
	}  
  
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public final void restoreState(Parcelable parcel, ClassLoader loader) {
	}  
  
	public final Parcelable saveState() {
	  return null;
	}  
	  
	public final int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}
}

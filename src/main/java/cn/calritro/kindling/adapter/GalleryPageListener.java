/*
 * Keeps a photo row's dot indicator in step with its gallery. On each page selection it resets
 * every dot in the holder's dotContainer to the inactive drawable, then marks the dot at position
 * modulo the dot count.
 */
package cn.calritro.kindling.adapter;

import cn.calritro.aframework.view.PageChangeListener;
import cn.calritro.kindling.R;

final class GalleryPageListener implements PageChangeListener {
	
	
	private final DistanceViewHolder holder;

	GalleryPageListener(RecommendListAdapter ava,
			DistanceViewHolder viewHolder) {
		this.holder = viewHolder;
	}

	@Override
	public final void onPageSelected(int position) {
		// 页面指示器
		if (holder.dotContainer.getChildCount() == 0) {
			// With no dots, the modulo below would divide by zero, so the call stops here.
			return;
		}
		// Positions wrap onto the dots, e.g. position 7 with 3 dots selects dot 1.
		int i = position % holder.dotContainer.getChildCount();
		for (int j = 0; j < holder.dotContainer.getChildCount(); ++j) {
			holder.dotContainer.getChildAt(j).setBackgroundResource(R.drawable.dot_no_current);
		}
		holder.dotContainer.getChildAt(i).setBackgroundResource(R.drawable.dot_current);
	}
}

package cn.calritro.aframework.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager that tells any number of {@link PageChangeListener}s about the selected page, in the
 * order they were added.
 */
public class ExViewPager extends ViewPager {

	private final List<PageChangeListener> pageChangeListeners = new ArrayList<PageChangeListener>();

	public ExViewPager(Context context) {
		super(context);
		setOnPageChangeListener(new PageDispatcher());
	}

	public ExViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPageChangeListener(new PageDispatcher());
	}

	public void addPageChangeListener(PageChangeListener listener) {
		pageChangeListeners.add(listener);
	}

	/**
	 * Shows a page at once, without the sliding animation that setCurrentItem plays; for tab bars.
	 * The listeners hear of it as of any other page change.
	 */
	public void switchTab(int index) {
		setCurrentItem(index, false);
	}

	/** Hands the pager's page selections on to the added listeners. */
	private final class PageDispatcher implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			for (PageChangeListener listener : new ArrayList<PageChangeListener>(pageChangeListeners)) {
				listener.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

}

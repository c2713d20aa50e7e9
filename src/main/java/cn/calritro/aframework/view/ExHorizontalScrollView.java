package cn.calritro.aframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its scroll position to a {@link HorizontalScrollCallback},
 * so another view can follow it.
 */
public class ExHorizontalScrollView extends HorizontalScrollView {

	private HorizontalScrollCallback scrollListener;

	public ExHorizontalScrollView(Context context) {
		super(context);
	}

	public ExHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollListener(HorizontalScrollCallback scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onScrollChanged(l);
		}
	}

}

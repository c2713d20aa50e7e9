package cn.calritro.aframework.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that, once {@link #setup()} has run, keeps the header of the section at its top
 * pinned there while the section's rows scroll under it; the next header pushes it up and off.
 * Headers are the rows that a {@link SectionListAdapter} calls section headers; with any other
 * adapter it is a plain ListView.
 */
public class PinnedSectionListView extends ListView {

	private boolean pinning;
	/** Copy of the header row drawn on top, null when nothing is pinned. */
	private View pinnedView;
	private int pinnedPosition = -1;
	/** How far the pinned header is pushed up by the next one, 0 or less. */
	private int pinnedOffset;

	public PinnedSectionListView(Context context) {
		super(context);
	}

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Turns the pinning of section headers on.
	 */
	public void setup() {
		pinning = true;
		setOnScrollListener(new PinScrollListener());
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		pinnedView = null;
		pinnedPosition = -1;
		super.setAdapter(adapter);
	}

	private SectionListAdapter getSectionAdapter() {
		ListAdapter adapter = getAdapter();
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		return adapter instanceof SectionListAdapter ? (SectionListAdapter) adapter : null;
	}

	private boolean isHeader(ListAdapter adapter, SectionListAdapter sections, int position) {
		return sections.isSectionHeader(adapter.getItemViewType(position));
	}

	/** Works out which header to pin for the given first visible row, and how far it is pushed. */
	void updatePinnedSection(int firstVisible, int visibleCount) {
		SectionListAdapter sections = getSectionAdapter();
		ListAdapter adapter = getAdapter();
		if (!pinning || sections == null || adapter == null || adapter.getCount() == 0) {
			pinnedView = null;
			pinnedPosition = -1;
			return;
		}
		int section = -1;
		for (int p = Math.min(firstVisible, adapter.getCount() - 1); p >= 0; p--) {
			if (isHeader(adapter, sections, p)) {
				section = p;
				break;
			}
		}
		if (section < 0) {
			pinnedView = null;
			pinnedPosition = -1;
			return;
		}
		if (section != pinnedPosition || pinnedView == null) {
			pinnedView = createPinnedView(adapter, section);
			pinnedPosition = section;
		}
		pinnedOffset = 0;
		int last = Math.min(firstVisible + visibleCount, adapter.getCount());
		for (int p = firstVisible + 1; p < last; p++) {
			if (isHeader(adapter, sections, p)) {
				View next = getChildAt(p - firstVisible);
				if (next != null && next.getTop() - getListPaddingTop() < pinnedView.getHeight()) {
					pinnedOffset = next.getTop() - getListPaddingTop() - pinnedView.getHeight();
				}
				break;
			}
		}
	}

	private View createPinnedView(ListAdapter adapter, int position) {
		View view = adapter.getView(position, pinnedPosition >= 0 ? pinnedView : null, this);
		int width = getWidth() - getListPaddingLeft() - getListPaddingRight();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			// A row inflated without a parent has none; a TextView needs them once laid out.
			params = generateDefaultLayoutParams();
			view.setLayoutParams(params);
		}
		int heightSpec = params != null && params.height > 0
				? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), heightSpec);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		return view;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (pinning) {
			// A new size or new data may change the pinned header.
			pinnedPosition = -1;
			updatePinnedSection(getFirstVisiblePosition(), getChildCount());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (pinnedView != null) {
			canvas.save();
			canvas.translate(getListPaddingLeft(), getListPaddingTop() + pinnedOffset);
			canvas.clipRect(0, 0, pinnedView.getWidth(), pinnedView.getHeight());
			pinnedView.draw(canvas);
			canvas.restore();
		}
	}

	/** Follows the scroll to keep the right header pinned. */
	private final class PinScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			updatePinnedSection(firstVisibleItem, visibleItemCount);
			invalidate();
		}
	}

}

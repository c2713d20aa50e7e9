package cn.calritro.aframework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import cn.calritro.aframework.view.adapter.WheelAdapter;
import cn.calritro.aframework.view.listener.OnWheelScrollListener;
import cn.calritro.aframework.view.wheel.WheelChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. The current item sits in the middle band with visibleItems rows shown in
 * all; the user drags or flings it and it comes to rest on the nearest item. A cyclic wheel runs
 * from the last item back to the first, a non-cyclic one stops at its ends.
 */
public class WheelView extends View {

	/** Rows shown when setVisibleItems is never called. */
	private static final int DEFAULT_VISIBLE_ITEMS = 5;
	/** Text size of the items, in sp. */
	private static final int TEXT_SIZE_SP = 18;
	/** Row height as a multiple of the text size. */
	private static final float ROW_FACTOR = 2.2f;
	/** Time for the wheel to settle on the nearest item, in ms. */
	private static final int SETTLE_DURATION = 300;

	private WheelAdapter adapter;
	private int currentItem;
	private int visibleItems = DEFAULT_VISIBLE_ITEMS;
	private boolean cyclic;

	/** Pixels the items are moved down from their resting place while scrolling. */
	private int scrollOffset;
	private boolean scrollingPerformed;
	private boolean touching;
	private int itemAtScrollStart;
	private int lastScrollY;

	private final List<WheelChangeListener> changingListeners = new ArrayList<WheelChangeListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final List<OnWheelScrollListener> changedListeners = new ArrayList<OnWheelScrollListener>();

	private Scroller scroller;
	private GestureDetector gestureDetector;
	private Paint itemPaint;
	private Paint currentPaint;
	private Paint bandPaint;
	private Paint linePaint;

	public WheelView(Context context) {
		super(context);
		initWheel(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWheel(context);
	}

	private void initWheel(Context context) {
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new WheelGestureListener());
		gestureDetector.setIsLongpressEnabled(false);
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
				context.getResources().getDisplayMetrics());
		itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		itemPaint.setTextSize(textSize);
		itemPaint.setTextAlign(Paint.Align.CENTER);
		itemPaint.setColor(Color.GRAY);
		currentPaint = new Paint(itemPaint);
		currentPaint.setColor(Color.BLACK);
		bandPaint = new Paint();
		bandPaint.setColor(0x1A000000);
		linePaint = new Paint();
		linePaint.setColor(Color.LTGRAY);
		linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
	}

	// ------------------------------------------------------------------ items

	/**
	 * Shows the adapter's items. The current item is kept where it still exists, otherwise moved to
	 * the last item.
	 */
	public void setViewAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		stopScrolling();
		int count = getItemsCount();
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		requestLayout();
		invalidate();
	}

	/** Same as {@link #setViewAdapter(WheelAdapter)}. */
	public void setAdapter(WheelAdapter adapter) {
		setViewAdapter(adapter);
	}

	/**
	 * Moves the wheel straight to an item and tells the changing listeners when the item changed. A
	 * cyclic wheel wraps the index round (7 on a 5-item wheel is item 2); any other wheel stops at
	 * its first or last item.
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (cyclic) {
			index = ((index % count) + count) % count;
		} else {
			index = Math.max(0, Math.min(index, count - 1));
		}
		stopScrolling();
		changeItem(index);
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * @return the text of the current item, "" for an empty wheel
	 */
	public String getCurrentValue() {
		String text = adapter == null ? null : adapter.getItemText(currentItem);
		return text == null ? "" : text;
	}

	/**
	 * Moves the wheel to the first item whose text equals value; a value no item shows leaves the
	 * wheel where it is.
	 */
	public void setCurrentValue(String value) {
		int count = getItemsCount();
		for (int i = 0; i < count; i++) {
			if (adapter.getItemText(i) != null && adapter.getItemText(i).equals(value)) {
				setCurrentItem(i);
				return;
			}
		}
	}

	/**
	 * Number of rows shown, the current one in the middle; an odd number keeps it centred.
	 */
	public void setVisibleItems(int count) {
		visibleItems = Math.max(1, count);
		requestLayout();
		invalidate();
	}

	/** Lets the wheel run from its last item on to the first and back. */
	public void setCyclic() {
		cyclic = true;
		invalidate();
	}

	/** Makes the wheel stop at its first and last item. */
	public void disableCyclic() {
		cyclic = false;
		invalidate();
	}

	/**
	 * Puts the wheel back on its first item with any scroll stopped, ready for a new adapter.
	 */
	public void init() {
		stopScrolling();
		currentItem = 0;
		invalidate();
	}

	/** Same as {@link #init()}. */
	public void initItems() {
		init();
	}

	// ------------------------------------------------------------------ listeners

	/** Told on every change of the current item, while scrolling too. */
	public void addChangingListener(WheelChangeListener listener) {
		changingListeners.add(listener);
	}

	/** Told each time the user's scroll comes to rest. */
	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	/** Told when the user's scroll comes to rest on another item than the one it started from. */
	public void addChangedListener(OnWheelScrollListener listener) {
		changedListeners.add(listener);
	}

	// ------------------------------------------------------------------ scrolling

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private int getItemHeight() {
		return Math.max(1, (int) (itemPaint.getTextSize() * ROW_FACTOR));
	}

	private void changeItem(int index) {
		if (index == currentItem) {
			return;
		}
		currentItem = index;
		for (WheelChangeListener listener : new ArrayList<WheelChangeListener>(changingListeners)) {
			listener.onChanged(this);
		}
	}

	private void stopScrolling() {
		scroller.forceFinished(true);
		scrollOffset = 0;
		scrollingPerformed = false;
	}

	private void startScrolling() {
		if (!scrollingPerformed) {
			scrollingPerformed = true;
			itemAtScrollStart = currentItem;
		}
	}

	/**
	 * Moves the items by delta pixels (down when positive). The current item follows whichever row
	 * is nearest the middle.
	 *
	 * @return true when a non-cyclic wheel hit one of its ends
	 */
	private boolean doScroll(int delta) {
		int count = getItemsCount();
		if (count == 0) {
			scrollOffset = 0;
			return true;
		}
		int height = getItemHeight();
		scrollOffset += delta;
		int item = currentItem;
		while (scrollOffset > height / 2 && (cyclic || item > 0)) {
			item--;
			scrollOffset -= height;
		}
		while (scrollOffset < -height / 2 && (cyclic || item < count - 1)) {
			item++;
			scrollOffset += height;
		}
		boolean atEnd = false;
		if (!cyclic) {
			if ((item == 0 && scrollOffset > 0) || (item == count - 1 && scrollOffset < 0)) {
				scrollOffset = 0;
				atEnd = true;
			}
		} else {
			item = ((item % count) + count) % count;
		}
		changeItem(item);
		invalidate();
		return atEnd;
	}

	/** Slides the nearest item into the middle band. */
	private void settle() {
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, -scrollOffset, SETTLE_DURATION);
		postInvalidate();
	}

	private void finishScrolling() {
		scrollingPerformed = false;
		for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
			listener.onScrollFinished(this);
		}
		if (currentItem != itemAtScrollStart) {
			for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(changedListeners)) {
				listener.onScrollFinished(this);
			}
		}
	}

	@Override
	public void computeScroll() {
		if (!scrollingPerformed || touching) {
			return;
		}
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			if (doScroll(y - lastScrollY)) {
				scroller.forceFinished(true);
			}
			lastScrollY = y;
			postInvalidate();
			return;
		}
		if (scrollOffset != 0) {
			settle();
			return;
		}
		finishScrolling();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return super.onTouchEvent(event);
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touching = true;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
		gestureDetector.onTouchEvent(event);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touching = false;
			// computeScroll goes on with a fling, or settles the wheel and ends the scroll.
			invalidate();
		}
		return true;
	}

	/** Turns drags and flings into wheel movement. */
	private final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			scroller.forceFinished(true);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			startScrolling();
			doScroll((int) -distanceY);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			startScrolling();
			lastScrollY = 0;
			scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
			return true;
		}
	}

	// ------------------------------------------------------------------ size and drawing

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widest = 0;
		int count = getItemsCount();
		for (int i = 0; i < count; i++) {
			String text = adapter.getItemText(i);
			if (text != null) {
				widest = Math.max(widest, (int) Math.ceil(currentPaint.measureText(text)));
			}
		}
		int width = widest + getItemHeight() + getPaddingLeft() + getPaddingRight();
		int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getItemHeight();
		int left = getPaddingLeft();
		int right = getWidth() - getPaddingRight();
		float centerX = (left + right) / 2f;
		float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		canvas.drawRect(left, centerY - height / 2f, right, centerY + height / 2f, bandPaint);
		canvas.drawLine(left, centerY - height / 2f, right, centerY - height / 2f, linePaint);
		canvas.drawLine(left, centerY + height / 2f, right, centerY + height / 2f, linePaint);

		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		canvas.save();
		canvas.clipRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
		Paint.FontMetrics metrics = itemPaint.getFontMetrics();
		float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			String text = adapter.getItemText(index);
			if (text == null) {
				continue;
			}
			float rowCenter = centerY + i * height + scrollOffset;
			Paint paint = i == 0 ? currentPaint : itemPaint;
			canvas.drawText(text, centerX, rowCenter + baselineShift, paint);
		}
		canvas.restore();
	}

}

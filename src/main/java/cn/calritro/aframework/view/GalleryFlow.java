package cn.calritro.aframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * A Gallery used as a pager: a fling moves one page, and with auto scroll on it turns to the next
 * page every interval, from the last page back to the first. A touch holds the auto scroll until
 * the finger lifts. {@link PageChangeListener}s hear of every page it lands on.
 */
public class GalleryFlow extends Gallery {

	/** Time between automatic page turns, in ms. */
	private static final long NORMAL_INTERVAL = 5000;
	/** Time between page turns after setFastInterval, in ms. */
	private static final long FAST_INTERVAL = 3000;

	private long interval = NORMAL_INTERVAL;
	private boolean autoScroll;
	private boolean attached;
	private final List<PageChangeListener> listeners = new ArrayList<PageChangeListener>();
	private final Runnable nextPageTask = new NextPageTask();

	public GalleryFlow(Context context) {
		super(context);
		initGallery();
	}

	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGallery();
	}

	private void initGallery() {
		setSpacing(0);
		setUnselectedAlpha(1f);
		setCallbackDuringFling(false);
		setOnItemSelectedListener(new PageSelectDispatcher());
	}

	/** Turns the automatic page turning on or off. */
	public void setAutoScroll(boolean autoScroll) {
		this.autoScroll = autoScroll;
		schedule();
	}

	/** Shortens the time between automatic page turns. */
	public void setFastInterval() {
		interval = FAST_INTERVAL;
		schedule();
	}

	public void addListener(PageChangeListener listener) {
		listeners.add(listener);
	}

	/** (Re)starts the wait for the next automatic page turn, or stops it. */
	private void schedule() {
		removeCallbacks(nextPageTask);
		if (autoScroll && attached) {
			postDelayed(nextPageTask, interval);
		}
	}

	private void showNextPage() {
		int count = getCount();
		if (count <= 1) {
			return;
		}
		if (getSelectedItemPosition() + 1 >= count) {
			setSelection(0);
		} else {
			turnPage(1);
		}
	}

	/**
	 * Moves one page forward (1) or back (-1): sliding when the page is already partly in view,
	 * otherwise straight to it.
	 */
	private void turnPage(int direction) {
		int target = getSelectedItemPosition() + direction;
		if (target < 0 || target >= getCount()) {
			return;
		}
		if (getChildAt(target - getFirstVisiblePosition()) != null) {
			int keyCode = direction > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
			onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		} else {
			setSelection(target, true);
		}
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// One page per fling, in the direction the finger moved.
		turnPage(velocityX > 0 ? -1 : 1);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			removeCallbacks(nextPageTask);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			schedule();
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		schedule();
	}

	@Override
	protected void onDetachedFromWindow() {
		attached = false;
		removeCallbacks(nextPageTask);
		super.onDetachedFromWindow();
	}

	/** Turns the page and waits for the next turn. */
	private final class NextPageTask implements Runnable {
		@Override
		public void run() {
			showNextPage();
			schedule();
		}
	}

	/** Hands the gallery's selections on to the page listeners. */
	private final class PageSelectDispatcher implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			for (PageChangeListener listener : new ArrayList<PageChangeListener>(listeners)) {
				listener.onPageSelected(position);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

}

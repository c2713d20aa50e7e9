/*
 * ListView whose rows slide left under the finger to reveal a button strip list_two_button_width
 * pixels wide. onInterceptTouchEvent records the down point and the touched row, keeps the row
 * touched before it, and takes the gesture once the finger moves 5 pixels. onTouchEvent then
 * decides whether the drag is horizontal, scrolls the row with the finger and, on release, hands
 * the row to a SwipeScrollHandler that animates it open or shut. isOpened is shared with that
 * handler and says whether a row was left open.
 */
package cn.calritro.kindling.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import cn.calritro.kindling.R;

/**
 * 可向左滑动条目以显示右侧按钮的ListView
 */
public class SwipeListView extends ListView {

	/**
	 * Row touched in the gesture before the current one; it is the row closed when the user
	 * touches elsewhere.
	 */
	private View previousView;
	private View currentView;

	private float downX;
	private float downY;

	/**
	 * Set true when a row is sent to open and false when one is sent to close; SwipeScrollHandler
	 * reads it to pick its step size.
	 */
	boolean isOpened;

	/**
	 * Pixels of movement on either axis before the list takes the gesture from its children.
	 */
	private final int touchSlop = 5;
	private final int animationDuration = 200;
	private final int frameDelay = 50;
	private int buttonWidth = getContext().getResources()
			.getDimensionPixelOffset(R.dimen.list_two_button_width);// 滑出按钮的测量宽度

	/**
	 * Null until a gesture's direction is decided, then true for horizontal and false for
	 * vertical; it is cleared on each down.
	 */
	private Boolean swipeHorizontal;

	public SwipeListView(Context context) {
		super(context);
	}

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 将已滑出的条目滚动回原位
	 * 
	 * @param view
	 */
	private final void closeView(View view) {
		// Sends one message that scrolls view from its current offset back to 0; each call builds
		// a fresh handler, so separate animations share no step state.
		if (currentView != null) {
			SwipeScrollHandler handler = new SwipeScrollHandler(this);
			Message msg = handler.obtainMessage();
			msg.obj = view;
			msg.arg1 = view.getScrollX();
			msg.arg2 = 0;
			msg.sendToTarget();
			this.isOpened = false;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float mx = ev.getX();
		float my = ev.getY();

		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			swipeHorizontal = null;
			downX = mx;
			downY = my;
			// A negative result means the point is on no row; the previous and current rows are
			// then left as they were.
			int pos = pointToPosition((int) downX, (int) downY);
			// 按下位置落在某一项上
			if (pos >= 0) {
				// Child indexes count from the first visible row, so the adapter position is
				// shifted by getFirstVisiblePosition.
				View newView = getChildAt(pos - getFirstVisiblePosition());
				previousView = currentView;
				currentView = newView;
			}
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL: {
			if (isOpened) {
				// 在同一项的按钮区域内抬起时保持展开
				if (previousView == currentView) {
					// Lifting left of the button strip closes the row: with a 1080-pixel list and
					// 300-pixel buttons, any x below 780 closes it.
					if (mx < getWidth() - buttonWidth) {
						System.out.println("1---> hiddenRight");
						closeView(previousView);
					}
				} else {
					System.out.println("1---> hiddenRight");
					closeView(previousView);
				}
			}
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			float dx = mx - downX;
			float dy = my - downY;
			if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop)
				break;
			// Returning true takes the rest of the gesture from the child, so later moves and the
			// up reach onTouchEvent.
			return true;
		}
		}
		return super.onInterceptTouchEvent(ev);
	}

	private boolean ignoreFooter = false;
	private boolean ignoreHeader = false;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Until a row has been touched, every event goes to the plain ListView.
		if (currentView == null)
			return super.onTouchEvent(ev);
		float mx = ev.getX();
		float my = ev.getY();

		float dx, dy;
		boolean processEvent = true;
		{
			float downX = this.downX;
			float downY = this.downY;
			// Gestures that start on a footer row go to ListView unless ignoreFooter is set: with
			// 10 items and 1 footer, position 9 and up is passed on.
			if (!ignoreFooter && pointToPosition((int) downX, (int) downY) >= getCount()
					- getFooterViewsCount())
				processEvent = false;
		}
		if (processEvent) {
			{
				float downX = this.downX;
				float downY = this.downY;
				// Header rows are passed on the same way: positions from 0 below
				// getHeaderViewsCount, unless ignoreHeader is set.
				if (!ignoreHeader
						&& pointToPosition((int) downX, (int) downY) >= 0
						&& pointToPosition((int) downX, (int) downY) < getHeaderViewsCount())
					processEvent = false;
			}
			if (processEvent) {
				int action = ev.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					return super.onTouchEvent(ev);
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					// 清除按下状态
					if (currentView != null) {
						currentView.setPressed(false);
						setPressed(false);
						refreshDrawableState();
					}
					if (isOpened) {
						closeView(previousView);
					}
					if (swipeHorizontal != null) {
						if (swipeHorizontal) {
							// Opens only if the finger moved left more than half the button width:
							// with 300-pixel buttons a drag over 150 pixels opens, anything less
							// springs back.
							if (downX - mx > buttonWidth / 2) {
								final View view = currentView;
								SwipeScrollHandler handler = new SwipeScrollHandler(
										this);
								Message msg = handler.obtainMessage();
								msg.obj = view;
								msg.arg1 = view.getScrollX();
								msg.arg2 = buttonWidth;
								msg.sendToTarget();
								isOpened = true;
							} else {
								closeView(currentView);
							}

							// ListView gets a copy turned into CANCEL, so it clears its own touch
							// state and does not treat the swipe as a row click.
							MotionEvent e = MotionEvent.obtain(ev);
							e.setAction(MotionEvent.ACTION_CANCEL);
							super.onTouchEvent(e);
							return true;
						}
					}
					return super.onTouchEvent(ev);
				}
				case MotionEvent.ACTION_MOVE: {
					dx = mx - downX;
					dy = my - downY;

					if (swipeHorizontal == null) {
						// A direction is fixed only when one axis passes 30 pixels and is more
						// than twice the other: dx 40, dy 15 is horizontal, while dx 40, dy 25
						// stays undecided.
						if (Math.abs(dx) > 30
								&& Math.abs(dx) > Math.abs(dy) * 2)
							swipeHorizontal = true;
						else {
							if (Math.abs(dy) > 30
									&& Math.abs(dy) > Math.abs(dx) * 2)
								swipeHorizontal = false;
							else
								return super.onTouchEvent(ev);
						}
					}
					// Horizontal drags leave the switch for the scrolling code below; vertical
					// ones close any open row and let the list scroll.
					if (swipeHorizontal)
						break;
					else {
						if (isOpened)
							closeView(previousView);
						else {
							return super.onTouchEvent(ev);
						}
					}
					return super.onTouchEvent(ev);
				}
				default:
					return super.onTouchEvent(ev);
				}
			} else
				return super.onTouchEvent(ev);
		} else
			return super.onTouchEvent(ev);

		// 横向滑动时让当前项跟随手指滚动
		float downX = this.downX;
		dx = mx - downX;
		// Dragging a different row closes the one left open.
		if (isOpened && previousView != currentView) {
			closeView(previousView);
		}
		if (isOpened && previousView == currentView) {
			// Dragging the row that is already open starts from its open position, so the offset
			// is shifted by the button width.
			dx = dx - buttonWidth;
		}
		// Scrolls only while dx is strictly between 0 and minus the button width: with 300-pixel
		// buttons, dx -120 scrolls the row to 120, while 0 or -300 leaves it where it is.
		if (dx < 0 && dx > -buttonWidth)
			currentView.scrollTo((int) -dx, 0);

		return true;
	}

}

/*
 * Makes a vertical scroll view whose single child can be dragged past the top or bottom edge and
 * springs back when the finger lifts. onInterceptTouchEvent compares the latest move against the
 * last point stored by onTouchEvent, and claims the gesture when it is mostly vertical.
 * onTouchEvent shifts the child by half the finger movement whenever the scroll position sits at
 * either end. The child's resting bounds are captured in originalRect on the first shifted move
 * and restored, with a 500 ms slide, on ACTION_UP.
 */
package cn.calritro.kindling.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 
 * 自定义ScrollView来实现回弹。
 * 
*/
public class BounceScrollView extends ScrollView {

	/* ScrollView的内容视图 */
	private View contentView;

	/* 上次触摸动作时的坐标 */
	private float downX;
	private float downY;

	/* 原始布局大小 */
	private Rect originalRect = new Rect();

	/* 标志是否正在进行滚动 */
	private boolean isMoving = false;

	public BounceScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		/* 获取ScrollView里的子View，因为ScrollView里只能有一个子View */
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 响应左右滑动
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_MOVE) {
			// 移动时，判断是否需要拦截子View的事件
			float moveX = ev.getX();
			float moveY = ev.getY();
			// downX and downY are updated only by onTouchEvent on moves, so this compares against
			// the last point that method saw; a move of 30 down and 10 across is claimed here.
			if (Math.abs(moveY - downY) > Math.abs(moveX - downX)) {
				// 竖向滑动，拦截子View触摸事件，不往下传递
				return true;
			} else {
				// 左右滑动，不拦截事件，允许往下传递事件，交给子View来处理
				return super.onInterceptTouchEvent(ev);
			}
		} else {
			return super.onInterceptTouchEvent(ev);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (contentView == null) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			/* 手指离开后恢复到原来的位置 */
			boolean needAnimation = (!originalRect.isEmpty());
			if (needAnimation) {
				TranslateAnimation ta = new TranslateAnimation(0, 0,
						contentView.getTop(), originalRect.top);
				ta.setDuration(500);

				contentView.startAnimation(ta);

				// The child is laid out at its resting bounds at once while the animation plays
				// the slide. The rect is then cleared so the next edge drag records fresh bounds.
				contentView.layout(originalRect.left, originalRect.top,
						originalRect.right, originalRect.bottom);
				Log.d("jj", "回归：" + originalRect.left + "," + originalRect.top
						+ "," + originalRect.right + "," + originalRect.bottom);
				originalRect.setEmpty();
			}
			// Every lift ends the drag, so the next one starts from its own first point.
			isMoving = false;
			break;
		case MotionEvent.ACTION_MOVE:
			/* 手指在屏幕上拖动时，view跟着上下移动拖动距离的一半 */
			float preMoveY = downY; // 上一次触摸的位置

			float moveNowX = ev.getX();
			float moveNowY = ev.getY();
			// Positive when the finger moves up: going from 300 to 340 gives -40, and the layout
			// below moves the child down by 20.
			float deltaY = preMoveY - moveNowY;
			float moveDistance = deltaY;
			int dy;
			// On the first move of a drag, downY still holds a point from an earlier gesture, so
			// that distance is ignored.
			if (isMoving == false) { // 刚开始滑动时不移动
				dy = 0;
			} else {
				// 计算触摸点移动了多少
				dy = (int) (moveDistance);
			}
			downX = moveNowX;
			downY = moveNowY;

			// 布局大小
			int measuredHeight = contentView.getMeasuredHeight();
			int contentHeight = getHeight();
			// maxHeight is the scrollY value at the bottom end. When the child is shorter than the
			// view it is negative, and only the scrollY == 0 test can match.
			int maxHeight = measuredHeight - contentHeight;
			
			// 当前Y值，屏幕顶部为零
			int scrollY = getScrollY();
			Log.d("jj", "scrolly=" + scrollY);
			// 滚动到顶部或底部时才移动布局
			boolean needMove = (scrollY == 0 || scrollY == maxHeight);

			// 移动布局
			if (needMove == true) {
				// 刚开始滑动时记录原始位置
				if (originalRect.isEmpty()) {
					/* 记录初始位置 */
					originalRect.set(contentView.getLeft(), contentView.getTop(),
							contentView.getRight(), contentView.getBottom());
				}
				// 布局按移动距离的一半偏移
				contentView.layout(contentView.getLeft(), contentView.getTop()
						- dy / 2, contentView.getRight(), contentView
						.getBottom() - dy / 2);
			}

			isMoving = true; // 标记开始移动
			break;
		}

		// Passing every event on keeps normal scrolling and flinging working alongside the edge
		// shift.
		return super.onTouchEvent(ev);
	}
}

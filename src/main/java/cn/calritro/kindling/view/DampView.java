/*
 * Scroll view that stretches a header image as the finger pulls down and animates it back to its
 * pressed height when released. setImageView must supply the image before any touch arrives, since
 * dispatchTouchEvent reads it on every event. ACTION_DOWN records the image's geometry and a
 * DampOffset. ACTION_MOVE turns the damped drag distance into a new image height, and ACTION_UP
 * starts the Scroller that computeScroll then steps frame by frame. While the Scroller runs, touch
 * events skip this handling.
 */
package cn.calritro.kindling.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * 可阻尼的ScrollView；下拉时拉伸顶部图片，松手后图片回弹
 * 
 */
public class DampView extends ScrollView {

	/* ScrollView的内容视图 */
	private View contentView;
	/* 按下时和当前的触摸坐标 */
	float downX;
	float moveX;

	float downY;
	float moveY;

	/** 阻尼状态控制 */
	DampOffset dragState;

	/** 松手后图片是否正在回弹 */
	boolean isPulling;

	/* Scroller for scrolling. */
	private Scroller scroller;

	ImageView imageView;

	/** 按下时图片的位置和高度，回弹动画使用 */
	int originalLeft;
	int originalBottom;
	int originalHeight;

	/* View的宽高 */
	int viewWidth;
	int viewHeight;

	public DampView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	public DampView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context);
	}

	public DampView(Context context) {
		super(context);
		scroller = new Scroller(context);
	}

	public final void setImageView(ImageView imageView) {
		this.imageView = imageView;

	}

	@Override
	public void computeScroll() {
		// Runs only while a rebound started on ACTION_UP is in progress; invalidate keeps frames
		// coming until the Scroller reports it is done.
		if (scroller.computeScrollOffset()) {
			int x = scroller.getCurrX();
			int y = scroller.getCurrY();
			// x moves toward 0 and y toward originalHeight, so the image's bottom edge tracks y.
			imageView.layout(0, 0, x + imageView.getWidth(), y);

			invalidate();

			/* 回弹时，y大于200或回弹结束则按y调整图片高度 */
			if (isPulling) {
				// The layout height changes while the animated bottom is above 200, and on the final frame.
				if (y > 200 || scroller.isFinished()) {
					android.view.ViewGroup.LayoutParams params = imageView
							.getLayoutParams();
					params.height = y;
					imageView.setLayoutParams(params);
				}
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();// 获取事件
		// Touches during a rebound go straight to the ScrollView, so the stored positions stay
		// those of the drag being animated.
		if (!scroller.isFinished()) {
			return super.dispatchTouchEvent(ev);
		}

		moveX = ev.getX();
		moveY = ev.getY();

		// ImageView初始顶部
		int originalTop = imageView.getTop();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			originalLeft = imageView.getLeft();
			originalBottom = imageView.getBottom();
			// 记录View的宽高
			viewWidth = getWidth();
			viewHeight = getHeight();

			// 记录按下位置
			downX = moveX;
			downY = moveY;

			// 记录图片原始高度
			originalHeight = imageView.getHeight();

			// 图片的左边和底部位置
			int l = imageView.getLeft();
			int t = imageView.getBottom();

			imageView.getLeft();
			imageView.getBottom();

			// dragState is rebuilt on every press from the image's left and bottom; moves before
			// the first press find it null and change nothing.
			dragState = new DampOffset(this, l, t);
			break;
		case MotionEvent.ACTION_UP:
			// A lift above the press point takes the restore branch; a lift at or below it starts
			// the rebound.
			if (ev.getY() - downY < 0) {
				// 向上滑动时恢复内容视图的位置
				boolean needAnimation = (!originalRect.isEmpty());

				if (needAnimation) {
					float fromYDelta = contentView.getTop();
					float toYDelta = originalRect.top;
					TranslateAnimation ta = new TranslateAnimation(0, 0,
							fromYDelta, toYDelta);
					ta.setDuration(500);

					contentView.startAnimation(ta);

					contentView.layout(originalRect.left, originalRect.top,
							originalRect.right, originalRect.bottom);
					Log.d("jj", "回归：" + originalRect.left + ","
							+ originalRect.top + "," + originalRect.right
							+ "," + originalRect.bottom);
					originalRect.setEmpty();
					isAnimating = false;
				}

			} else {
				// 向下拉伸后让图片回弹到原始高度
				isPulling = true;
				// The start is the image's current left and bottom, and the deltas bring them to 0
				// and originalHeight: a bottom of 450 with originalHeight 300 gives dy -150 over
				// 500 ms.
				scroller.startScroll(imageView.getLeft(),
						imageView.getBottom(), 0 - imageView.getLeft(),
						originalHeight - imageView.getBottom(), 500);
				invalidate();
			}

			return super.dispatchTouchEvent(ev);

		case MotionEvent.ACTION_MOVE:
			if (imageView.isShown() && imageView.getTop() >= 0) {
				if (dragState != null) {
					// 根据拖动距离计算图片高度，最多比当前底部多200
					int cy = dragState.dampen(moveY - downY);
					// A height is applied only from originalBottom up to 200 past the current
					// bottom. With originalBottom 300 and bottom 320, cy 600 is dropped and cy 400
					// becomes the height.
					if (cy >= originalBottom
							&& cy <= imageView.getBottom() + 200) {
						android.view.ViewGroup.LayoutParams params = imageView
								.getLayoutParams();
						params.height = cy;
						imageView.setLayoutParams(params);
					}
				}

				// Cleared on every qualifying move; only the rebound branch of ACTION_UP sets it
				// again.
				isPulling = false;
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	/** 标记内容视图是否处于移动状态 */
	private boolean isAnimating = false;

	private Rect originalRect = new Rect();

	@Override
	protected void onFinishInflate() {
		/* 获取ScrollView里的子View，因为ScrollView里只能有一个子View */
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}

}

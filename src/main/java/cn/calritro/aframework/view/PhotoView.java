package cn.calritro.aframework.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView for looking at one photo: the photo is fitted into the view, pinching zooms it
 * (1x to 4x), a double tap switches between 1x and 2x, and a zoomed photo can be dragged. While a
 * zoomed photo can still move sideways it keeps the touch from a surrounding pager. A long press
 * sends the broadcast "cn.calritro.longpress.img" within the app.
 */
public class PhotoView extends ImageView {

	/** Broadcast sent on a long press on the photo. */
	private static final String ACTION_LONG_PRESS = "cn.calritro.longpress.img";

	private static final float MIN_SCALE = 1f;
	private static final float DOUBLE_TAP_SCALE = 2f;
	private static final float MAX_SCALE = 4f;

	/** Fits the photo into the view. */
	private final Matrix baseMatrix = new Matrix();
	/** The user's zoom and drag on top of the fit. */
	private final Matrix userMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private final float[] values = new float[9];
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public PhotoView(Context context) {
		super(context);
		initPhotoView(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPhotoView(context);
	}

	private void initPhotoView(Context context) {
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		gestureDetector = new GestureDetector(context, new PhotoGestureListener());
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		resetMatrix();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		resetMatrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		resetMatrix();
	}

	/** Fits the current photo into the view at 1x, centred. */
	private void resetMatrix() {
		if (userMatrix == null) {
			// Called from ImageView's constructor, before the fields exist.
			return;
		}
		userMatrix.reset();
		baseMatrix.reset();
		Drawable drawable = getDrawable();
		int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
				&& viewWidth > 0 && viewHeight > 0) {
			RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			RectF dst = new RectF(0, 0, viewWidth, viewHeight);
			baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		}
		applyMatrix();
	}

	private float getUserScale() {
		userMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Keeps the zoomed photo over the view: no gap at an edge the photo could cover. */
	private void fitBounds() {
		RectF rect = getDisplayRect();
		if (rect == null) {
			return;
		}
		int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		float dx = 0;
		float dy = 0;
		if (rect.width() <= viewWidth) {
			dx = (viewWidth - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < viewWidth) {
			dx = viewWidth - rect.right;
		}
		if (rect.height() <= viewHeight) {
			dy = (viewHeight - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < viewHeight) {
			dy = viewHeight - rect.bottom;
		}
		userMatrix.postTranslate(dx, dy);
	}

	/** @return where the photo is drawn, in content coordinates, or null without a photo */
	private RectF getDisplayRect() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return null;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(userMatrix);
		drawMatrix.mapRect(rect);
		return rect;
	}

	private void applyMatrix() {
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(userMatrix);
		setImageMatrix(new Matrix(drawMatrix));
	}

	private void zoomTo(float scale, float focusX, float focusY) {
		float factor = scale / getUserScale();
		userMatrix.postScale(factor, factor, focusX, focusY);
		fitBounds();
		applyMatrix();
	}

	/**
	 * @return true when the zoomed photo can still move in the direction of dx (a finger moving
	 *         right has dx > 0)
	 */
	private boolean canPan(float dx) {
		RectF rect = getDisplayRect();
		if (rect == null || getUserScale() <= MIN_SCALE) {
			return false;
		}
		int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		return dx > 0 ? rect.left < 0 : rect.right > viewWidth;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null) {
			return super.onTouchEvent(event);
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
			// Keep the touch while zoomed; onScroll hands it back at an edge.
			getParent().requestDisallowInterceptTouchEvent(getUserScale() > MIN_SCALE);
		}
		return true;
	}

	/** Pinch zoom around the fingers. */
	private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float scale = getUserScale() * detector.getScaleFactor();
			scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
			zoomTo(scale, detector.getFocusX(), detector.getFocusY());
			return true;
		}
	}

	/** Drag, double tap and long press. */
	private final class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (scaleDetector.isInProgress()) {
				return false;
			}
			if (!canPan(-distanceX) && getParent() != null) {
				// At the photo's edge the pager may take the touch and turn the page.
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			userMatrix.postTranslate(-distanceX, -distanceY);
			fitBounds();
			applyMatrix();
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			float target = getUserScale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : MIN_SCALE;
			zoomTo(target, e.getX(), e.getY());
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			Intent intent = new Intent(ACTION_LONG_PRESS);
			intent.setPackage(getContext().getPackageName());
			getContext().sendBroadcast(intent);
		}
	}

}

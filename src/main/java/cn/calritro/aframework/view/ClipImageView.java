package cn.calritro.aframework.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The photo under a {@link ClipView}: it starts scaled to just cover the clip frame, centred on it,
 * and the user drags and pinches it (up to 4x that) while it always keeps the frame covered.
 * {@link #clip()} returns the part inside the frame as a new bitmap. The frame is the one the
 * ClipView beside it in the same parent shows; without one, the frame ClipView would show over
 * this view.
 */
public class ClipImageView extends ImageView {

	private static final float MAX_ZOOM = 4f;

	private final Matrix matrix = new Matrix();
	private final float[] values = new float[9];
	/** Scale at which the photo just covers the frame. */
	private float minScale = 1f;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public ClipImageView(Context context) {
		super(context);
		initClipImage(context);
	}

	public ClipImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initClipImage(context);
	}

	private void initClipImage(Context context) {
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		gestureDetector = new GestureDetector(context, new DragListener());
		resetMatrix();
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

	/**
	 * @return the clip frame in this view's coordinates
	 */
	private Rect getClipFrame() {
		if (getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) getParent();
			for (int i = 0; i < parent.getChildCount(); i++) {
				View child = parent.getChildAt(i);
				if (child instanceof ClipView) {
					Rect frame = ((ClipView) child).getFrame();
					frame.offset(child.getLeft() - getLeft(), child.getTop() - getTop());
					return frame;
				}
			}
		}
		return ClipView.frameFor(getWidth(), getHeight());
	}

	/** The clip frame in the coordinates the image matrix maps into. */
	private RectF getContentFrame() {
		RectF frame = new RectF(getClipFrame());
		frame.offset(-getPaddingLeft(), -getPaddingTop());
		return frame;
	}

	/** Scales the photo to just cover the frame and centres it on the frame. */
	private void resetMatrix() {
		if (values == null) {
			// Called from ImageView's constructor, before the fields exist.
			return;
		}
		matrix.reset();
		Drawable drawable = getDrawable();
		RectF frame = getContentFrame();
		if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
				&& frame.width() > 0 && frame.height() > 0) {
			int imageWidth = drawable.getIntrinsicWidth();
			int imageHeight = drawable.getIntrinsicHeight();
			minScale = Math.max(frame.width() / imageWidth, frame.height() / imageHeight);
			matrix.postScale(minScale, minScale);
			matrix.postTranslate(frame.centerX() - imageWidth * minScale / 2,
					frame.centerY() - imageHeight * minScale / 2);
		}
		setImageMatrix(new Matrix(matrix));
	}

	private float getScale() {
		matrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Moves the photo back so that it covers the whole frame. */
	private void coverFrame() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		matrix.mapRect(rect);
		RectF frame = getContentFrame();
		float dx = 0;
		float dy = 0;
		if (rect.left > frame.left) {
			dx = frame.left - rect.left;
		} else if (rect.right < frame.right) {
			dx = frame.right - rect.right;
		}
		if (rect.top > frame.top) {
			dy = frame.top - rect.top;
		} else if (rect.bottom < frame.bottom) {
			dy = frame.bottom - rect.bottom;
		}
		matrix.postTranslate(dx, dy);
		setImageMatrix(new Matrix(matrix));
	}

	/**
	 * @return the part of the photo inside the clip frame, at the size the frame has on screen; the
	 *         whole photo while the view has no size yet; null without a photo
	 */
	public Bitmap clip() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return null;
		}
		int imageWidth = Math.max(1, drawable.getIntrinsicWidth());
		int imageHeight = Math.max(1, drawable.getIntrinsicHeight());
		drawable.setBounds(0, 0, imageWidth, imageHeight);
		Rect frame = getClipFrame();
		Bitmap result;
		Canvas canvas;
		if (frame.width() <= 0 || frame.height() <= 0) {
			result = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(result);
		} else {
			result = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(result);
			canvas.translate(getPaddingLeft() - frame.left, getPaddingTop() - frame.top);
			canvas.concat(matrix);
		}
		drawable.draw(canvas);
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null) {
			return super.onTouchEvent(event);
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	/** Pinch zoom around the fingers, between the covering scale and 4x it. */
	private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float scale = getScale();
			float target = Math.max(minScale, Math.min(minScale * MAX_ZOOM, scale * detector.getScaleFactor()));
			float factor = target / scale;
			matrix.postScale(factor, factor, detector.getFocusX() - getPaddingLeft(),
					detector.getFocusY() - getPaddingTop());
			coverFrame();
			return true;
		}
	}

	/** Drags the photo. */
	private final class DragListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (scaleDetector.isInProgress()) {
				return false;
			}
			matrix.postTranslate(-distanceX, -distanceY);
			coverFrame();
			return true;
		}
	}

}

package cn.calritro.aframework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame laid over a {@link ClipImageView}: a square in the middle, its side 4/5 of the view's
 * shorter side, with everything around it dimmed. The part of the photo inside the square is what
 * ClipImageView.clip() returns.
 */
public class ClipView extends View {

	private final Paint dimPaint = new Paint();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ClipView(Context context) {
		super(context);
		initClipView(context);
	}

	public ClipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initClipView(context);
	}

	private void initClipView(Context context) {
		dimPaint.setColor(0xAA000000);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
	}

	/**
	 * The clip square for a view of the given size, e.g. 500 x 800 gives (50, 200) - (450, 600).
	 */
	static Rect frameFor(int width, int height) {
		int side = Math.min(width, height) * 4 / 5;
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		return new Rect(left, top, left + side, top + side);
	}

	/** @return the clip square in this view's coordinates */
	Rect getFrame() {
		return frameFor(getWidth(), getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect frame = getFrame();
		int width = getWidth();
		int height = getHeight();
		canvas.drawRect(0, 0, width, frame.top, dimPaint);
		canvas.drawRect(0, frame.bottom, width, height, dimPaint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, dimPaint);
		canvas.drawRect(frame, borderPaint);
	}

}

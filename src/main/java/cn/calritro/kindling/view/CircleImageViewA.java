/*
 * Draws a bitmap stretched to fill the view and clipped to a circle. The three constructors
 * prepare an anti-aliased paint and a reusable path, and onDraw builds the circle again on each
 * pass.
 */
package cn.calritro.kindling.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

public class CircleImageViewA extends View {

	public CircleImageViewA(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		clipPath = new Path();
	}

	public CircleImageViewA(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		clipPath = new Path();
	}

	public CircleImageViewA(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		clipPath = new Path();
	}

	private Bitmap bitmap;

	private Rect bounds = new Rect();
	private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private Paint paint = new Paint();
	private Path clipPath;

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn while bitmap is null.
		if (bitmap != null) {
			bounds.set(0, 0, getWidth(), getHeight());
			canvas.save();
			canvas.setDrawFilter(drawFilter);

			// The path is reset so that circles from earlier draws do not pile up.
			clipPath.reset();
			canvas.clipPath(clipPath);

			clipPath.addCircle(getWidth() / 2, getWidth() / 2, getHeight() / 2,
					Path.Direction.CCW);
			// REPLACE discards the clip from the empty path above and keeps only the circle, whose
			// radius is half the view height.
			canvas.clipPath(clipPath, Region.Op.REPLACE);

			// A null source rect means the whole bitmap is scaled into bounds.
			canvas.drawBitmap(bitmap, null, bounds, paint);

			// restore undoes the clip, so later drawing on this canvas is not confined to the
			// circle.
			canvas.restore();
		}
	}
}

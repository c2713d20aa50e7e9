package cn.calritro.aframework.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical index bar of the city list's section letters. Touching or sliding over it tells the listener
 * each letter the finger reaches and shows that letter in the hint view until the finger lifts.
 */
public class SideBar extends View {

	/** The section letters of the list beside the bar, in its order; none until setLetters. */
	private String[] letters = {};

	private OnLetterSelectedListener listener;
	private TextView hintView;
	/** Index of the letter under the finger, -1 while untouched. */
	private int chosen = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		super(context);
		initBar(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBar(context);
	}

	private void initBar(Context context) {
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				context.getResources().getDisplayMetrics()));
	}

	/** The view that shows the touched letter large; hidden while the bar is untouched. */
	public void setTextView(TextView hintView) {
		this.hintView = hintView;
	}

	public void setLetters(String[] letters) {
		this.letters = letters;
		requestLayout();
		invalidate();
	}

	public void setOnTouchingLetterChangedListener(OnLetterSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
		int height = (int) (paint.getTextSize() * 1.5f) * letters.length + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float slot = getSlotHeight();
		float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
		for (int i = 0; i < letters.length; i++) {
			paint.setColor(i == chosen ? Color.BLUE : Color.DKGRAY);
			paint.setFakeBoldText(i == chosen);
			float y = getPaddingTop() + slot * i + slot / 2f + baselineShift;
			canvas.drawText(letters[i], x, y, paint);
		}
	}

	private float getSlotHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.length;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			chosen = -1;
			if (hintView != null) {
				hintView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			return true;
		}
		float slot = getSlotHeight();
		int index = slot <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / slot);
		if (index >= 0 && index < letters.length && index != chosen) {
			chosen = index;
			if (listener != null) {
				listener.onLetterSelected(letters[index]);
			}
			if (hintView != null) {
				hintView.setText(letters[index]);
				hintView.setVisibility(View.VISIBLE);
			}
			invalidate();
		}
		return true;
	}

}

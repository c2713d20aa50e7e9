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

	/** The section letters of the city list (CityListAdapter2), in its order. */
	private static final String[] LETTERS = { "#", "鲁", "京", "津", "冀", "豫", "辽", "吉", "黑", "苏", "沪", "晋",
			"陕", "皖", "浙", "湘", "鄂", "赣", "闽", "渝", "贵", "川", "云", "粤", "港", "澳", "桂", "琼", "台", "内", "宁",
			"甘", "青" };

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

	public void setOnTouchingLetterChangedListener(OnLetterSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
		int height = (int) (paint.getTextSize() * 1.5f) * LETTERS.length + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float slot = getSlotHeight();
		float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? Color.BLUE : Color.DKGRAY);
			paint.setFakeBoldText(i == chosen);
			float y = getPaddingTop() + slot * i + slot / 2f + baselineShift;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}

	private float getSlotHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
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
		if (index >= 0 && index < LETTERS.length && index != chosen) {
			chosen = index;
			if (listener != null) {
				listener.onLetterSelected(LETTERS[index]);
			}
			if (hintView != null) {
				hintView.setText(LETTERS[index]);
				hintView.setVisibility(View.VISIBLE);
			}
			invalidate();
		}
		return true;
	}

}

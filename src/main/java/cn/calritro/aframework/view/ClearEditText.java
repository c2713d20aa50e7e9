package cn.calritro.aframework.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear button at its right end: the button shows while the field has focus
 * and holds text, and a tap on it empties the field. The button is the right drawable set in the
 * layout, or the platform's clear icon when none is set.
 */
public class ClearEditText extends EditText {

	private Drawable clearDrawable;

	public ClearEditText(Context context) {
		super(context);
		initClearButton();
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initClearButton();
	}

	private void initClearButton() {
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
			int size = (int) (getTextSize() * 1.2f);
			clearDrawable.setBounds(0, 0, size, size);
		}
		updateClearButton();
	}

	/** Shows the clear button only while the field is focused and not empty. */
	private void updateClearButton() {
		if (clearDrawable == null) {
			// Called from TextView's constructor, before the button exists.
			return;
		}
		boolean visible = hasFocus() && length() > 0;
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		updateClearButton();
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		updateClearButton();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			int buttonLeft = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
			if (event.getX() >= buttonLeft && event.getX() <= getWidth() - getPaddingRight()) {
				setText("");
				return true;
			}
		}
		return super.onTouchEvent(event);
	}

}

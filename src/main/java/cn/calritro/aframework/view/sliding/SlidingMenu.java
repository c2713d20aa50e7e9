package cn.calritro.aframework.view.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container whose content slides aside to show a menu. Holds whether the menu is open; closing
 * slides the content back.
 */
public class SlidingMenu extends FrameLayout {

	private boolean menuOpen;

	public SlidingMenu(Context context) {
		super(context);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isMenuOpen() {
		return menuOpen;
	}

	public void closeMenu() {
		menuOpen = false;
		scrollTo(0, 0);
	}

}

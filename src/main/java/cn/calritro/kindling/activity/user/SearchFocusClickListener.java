/*
 * Click handler that takes focus off the search field and, when a search is in progress, hides the
 * keyboard and clears the searching flag.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class SearchFocusClickListener implements View.OnClickListener {

	final UserAddSearchActivity activity;

	SearchFocusClickListener(UserAddSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // 清除焦点并收起软键盘
        activity.searchInput.clearFocus();
        // The flag guards the hide call, so a tap while not searching only clears focus.
        if (activity.searching) {
        	activity.inputMethodManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
            activity.searching = false;
        }
	}

}

/*
 * Hides the soft keyboard for the search field's window, then runs the contact search activity's
 * back-press handling.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchBackClickListener implements View.OnClickListener {
	final ContactSearchActivity activity;
	
	SearchBackClickListener(ContactSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The search field's window token names the window whose keyboard should be hidden.
		imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
		activity.onBackPressed();
	}
}

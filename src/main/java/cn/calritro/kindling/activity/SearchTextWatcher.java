/*
 * Runs the friend search through the presenter again after each edit of the search field. The
 * other two TextWatcher callbacks do nothing.
 */
package cn.calritro.kindling.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	final ContactSearchActivity activity;
	
	SearchTextWatcher(ContactSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		// Reads the field itself instead of s, and adding an empty string turns the text into a
		// String.
		String search = "" + activity.searchEdit.getText();
		activity.presenter.searchFriends(search);
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after){}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count){}
}

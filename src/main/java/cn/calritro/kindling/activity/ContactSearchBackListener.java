/*
 * Click listener that sends any click on its view to the contact search activity's back-press
 * handling.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class ContactSearchBackListener implements View.OnClickListener {
	final ContactSearchActivity activity;
	
	ContactSearchBackListener(ContactSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}

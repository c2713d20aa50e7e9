/*
 * Sends a click on the registration screen's back control to RegActivity.onBackPressed, like the
 * system back key.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class RegBackListener implements View.OnClickListener {

    RegBackListener(RegActivity activity) {
        super();
        this.regActivity = activity;
    }

    public final void onClick(View view) {
        this.regActivity.onBackPressed();
    }

    final RegActivity regActivity;
}

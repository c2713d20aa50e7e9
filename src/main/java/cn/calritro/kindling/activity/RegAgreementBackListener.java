/*
 * Sends a click on the agreement screen's back control to RegAgreementActivity.onBackPressed, so
 * it acts like the system back key.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class RegAgreementBackListener implements View.OnClickListener {
    RegAgreementBackListener(RegAgreementActivity activity) {
        super();
        this.regAgreementActivity = activity;
    }

    public final void onClick(View view) {
        this.regAgreementActivity.onBackPressed();
    }

    final RegAgreementActivity regAgreementActivity;
}

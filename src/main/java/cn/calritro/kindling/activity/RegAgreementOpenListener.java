/*
 * Opens the user agreement screen from registration with plain startActivity, so no result comes
 * back and the registration screen stays on the back stack beneath it.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserSettingAgreementActivity;

final class RegAgreementOpenListener implements View.OnClickListener {
    RegAgreementOpenListener(RegActivity activity) {
        super();
        this.regActivity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.regActivity.context, UserSettingAgreementActivity.class);
        this.regActivity.startActivity(intent);
    }

    final RegActivity regActivity;
}

/*
 * Opens PasswordAcitivty with plain startActivity, so unlike the login and registration buttons it
 * sends no request code and gets no result back.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

final class SwitchPasswordClickListener implements View.OnClickListener {
    SwitchPasswordClickListener(SwitchActivity activity) {
        super();
        this.switchActivity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.switchActivity.context, PasswordAcitivty.class);
        this.switchActivity.startActivity(intent);
    }

    final SwitchActivity switchActivity;
}

/*
 * Starts LoginActivity for a result under request code 1; SwitchRegClickListener uses 2, so the
 * returning screen can be told apart by that code.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

final class SwitchLoginClickListener implements View.OnClickListener {
    SwitchLoginClickListener(SwitchActivity activity) {
        super();
        this.switchActivity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.switchActivity.context, LoginActivity.class);
        this.switchActivity.startActivityForResult(intent, 1);
    }

    final SwitchActivity switchActivity;
}

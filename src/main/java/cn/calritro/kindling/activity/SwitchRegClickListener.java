/*
 * Starts RegActivity for a result under request code 2, distinct from the 1 used for login, so
 * SwitchActivity can tell which screen returned.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

final class SwitchRegClickListener implements View.OnClickListener {
    SwitchRegClickListener(SwitchActivity activity) {
        super();
        this.switchActivity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.switchActivity.context, RegActivity.class);
        this.switchActivity.startActivityForResult(intent, 2);
    }

    final SwitchActivity switchActivity;
}

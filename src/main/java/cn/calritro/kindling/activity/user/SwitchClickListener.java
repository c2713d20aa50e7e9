/*
 * Click handler that leaves the auth screen for SwitchActivity.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.SwitchActivity;

final class SwitchClickListener implements View.OnClickListener {
    final UserAuthActivity activity;

    SwitchClickListener(UserAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, SwitchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The auth activity finishes right after starting the switch screen, so it is not left on
        // the back stack.
        activity.finish();
    }
}

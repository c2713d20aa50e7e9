/*
 * Leaves the pay-result screen for the order list. It starts UserOrderActivity and then finishes
 * this activity, so pressing back from the order list does not return here.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserOrderActivity;

final class OpenOrderClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;

    OpenOrderClickListener(ReserveAddPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent2 = new Intent(activity.context, UserOrderActivity.class);
        activity.startActivity(intent2);
        activity.finish();
    }
}

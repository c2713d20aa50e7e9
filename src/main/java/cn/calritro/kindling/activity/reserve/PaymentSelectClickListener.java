/*
 * Handles a tap on one of the ageTabs. It clears every tab in that group, highlights the tapped
 * one and stores ordering[index] as the payment value in the shared reserveParams.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;

final class PaymentSelectClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;
    private final int index;

    PaymentSelectClickListener(ReserveAddPayResultActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < activity.ageTabs.length; i++) {
            activity.ageTabs[i].setSelected(false);
        }
        v.setSelected(true);
        AppConfig.reserveParams.setPayment(activity.ordering[index]);
    }
}

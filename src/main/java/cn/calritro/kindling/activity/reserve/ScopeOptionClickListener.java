/*
 * Handles a tap on one of the firstTabs. It clears that group, highlights the tapped tab and
 * stores initialSelection[index] as the scope, replacing the value last set by
 * ScopeAllClickListener or ScopePrivateClickListener.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;

final class ScopeOptionClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;
    private final int index;

    ScopeOptionClickListener(ReserveAddPayResultActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        for (int j = 0; j < activity.firstTabs.length; j++) {
            activity.firstTabs[j].setSelected(false);
        }
        v.setSelected(true);
        AppConfig.reserveParams.setScope(activity.initialSelection[index]);
    }
}

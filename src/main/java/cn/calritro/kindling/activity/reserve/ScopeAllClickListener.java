/*
 * Selects the open scope tab. It clears every scopeTabs highlight, highlights the tapped tab,
 * shows scopeContainer and stores scope 0. ScopePrivateClickListener hides the container and
 * stores 9.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;

final class ScopeAllClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;

    ScopeAllClickListener(ReserveAddPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < activity.scopeTabs.length; i++) {
            activity.scopeTabs[i].setSelected(false);
        }
        v.setSelected(true);
        activity.scopeContainer.setVisibility(View.VISIBLE);
        AppConfig.reserveParams.setScope(0);
    }
}

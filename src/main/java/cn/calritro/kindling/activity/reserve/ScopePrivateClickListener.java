/*
 * Selects the scope tab that hides scopeContainer. It clears all scopeTabs, highlights the tapped
 * tab and stores scope 9, whereas ScopeAllClickListener shows the container and stores 0.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;

final class ScopePrivateClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;

    ScopePrivateClickListener(ReserveAddPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < activity.scopeTabs.length; i++) {
            activity.scopeTabs[i].setSelected(false);
        }
        v.setSelected(true);
        activity.scopeContainer.setVisibility(View.GONE);
        AppConfig.reserveParams.setScope(9);
    }
}

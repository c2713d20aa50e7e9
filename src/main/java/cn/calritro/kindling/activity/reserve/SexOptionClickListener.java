/*
 * Handles a tap on one of the sexTabs. It clears every tab in that group, highlights the tapped
 * one and stores indexes[index] as the sex value in the shared reserveParams.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;

final class SexOptionClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;
    private final int index;

    SexOptionClickListener(ReserveAddPayResultActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < activity.sexTabs.length; i++) {
            activity.sexTabs[i].setSelected(false);
        }
        v.setSelected(true);
        AppConfig.reserveParams.setSex(activity.indexes[index]);
    }
}

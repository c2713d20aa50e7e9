/*
 * Handles a tap on one preset limit tab. It clears all payTabs, highlights the tapped view and
 * stores optionValues[index] as the limit. It then resets shareButton to its prompt label, so the
 * wheel's last pick no longer shows there.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;

final class LimitUserOptionClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;
    private final int index;

    LimitUserOptionClickListener(ReserveAddPayResultActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < activity.payTabs.length; i++) {
            activity.payTabs[i].setSelected(false);
        }
        v.setSelected(true);
        AppConfig.reserveParams.setLimitUser(activity.optionValues[index]);
        activity.shareButton.setText("请选择");
    }
}

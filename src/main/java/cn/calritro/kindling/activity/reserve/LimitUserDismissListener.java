package cn.calritro.kindling.activity.reserve;

import android.content.DialogInterface;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.kindling.AppConfig;

final class LimitUserDismissListener implements DialogInterface.OnDismissListener {
    private final WheelView wheelView;
    final LimitUserDialogClickListener outer;

    LimitUserDismissListener(LimitUserDialogClickListener outer, WheelView wheelView) {
        this.outer = outer;
        this.wheelView = wheelView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including back and outside taps, so the wheel's current value is
        // stored even without confirm.
        outer.activity.status = Integer.valueOf(wheelView.getCurrentValue());
        outer.activity.shareButton.setText(outer.activity.status + "人");
        AppConfig.reserveParams.setLimitUser(outer.activity.status);
    }
}

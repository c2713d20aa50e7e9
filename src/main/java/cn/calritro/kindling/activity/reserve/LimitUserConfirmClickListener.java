package cn.calritro.kindling.activity.reserve;

import android.app.AlertDialog;
import android.view.View;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.kindling.AppConfig;

final class LimitUserConfirmClickListener implements View.OnClickListener {
    final LimitUserDialogClickListener outer;
    private final WheelView wheelView;
    private final AlertDialog dialog;

    LimitUserConfirmClickListener(LimitUserDialogClickListener outer, WheelView wheelView, AlertDialog dialog) {
        this.outer = outer;
        this.wheelView = wheelView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        outer.activity.status = Integer.valueOf(wheelView.getCurrentValue());
        outer.activity.shareButton.setText(outer.activity.status + "人");
        AppConfig.reserveParams.setLimitUser(outer.activity.status);
        // Dismissing here also fires LimitUserDismissListener, which writes the same value
        // again. The stored limit ends up the same either way.
        dialog.dismiss();
    }
}

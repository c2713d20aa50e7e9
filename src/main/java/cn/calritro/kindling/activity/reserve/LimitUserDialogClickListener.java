/*
 * Opens a dialog with a numeric wheel for picking the participant limit. It first clears every
 * payTabs highlight, then wires two listeners: LimitUserDismissListener stores the wheel value on
 * any dismissal, and LimitUserConfirmClickListener stores it and then dismisses the dialog.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.adapter.NumericWheelAdapter;
import cn.calritro.kindling.R;

final class LimitUserDialogClickListener implements View.OnClickListener {
    final ReserveAddPayResultActivity activity;

    LimitUserDialogClickListener(ReserveAddPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < activity.payTabs.length; i++) {
            activity.payTabs[i].setSelected(false);
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
        // The dialog is shown before its window content is set, because the builder's own layout
        // is installed when the dialog first shows and would replace earlier content.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_limit_user_dialog);

        final WheelView wheelView = (WheelView) window.findViewById(R.id.wheelView);
        final Button confirmBtn = (Button) window.findViewById(R.id.btn_confirm);

        // 人数可选范围 5 到 10
        wheelView.setVisibleItems(5);
        wheelView.init();
        // The wheel offers 5 through 10 inclusive, so a limit stored from this dialog always falls
        // in that range.
        wheelView.setAdapter(new NumericWheelAdapter(5, 10));
        dialog.setOnDismissListener(new LimitUserDismissListener(this, wheelView));

        confirmBtn.setOnClickListener(new LimitUserConfirmClickListener(this, wheelView, dialog));
    }
}

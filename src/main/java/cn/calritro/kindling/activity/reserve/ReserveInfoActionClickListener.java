/*
 * Drives the main action button on the reserve info screen and does nothing until reserveInfo has
 * loaded. The reserve's creator goes to ReserveSignManageActivity with the id and the loaded info.
 * Anyone else gets an action chosen by joinStatus: 0 opens a form dialog whose send button uses
 * SendInviteClickListener, 1 opens an exit confirmation, and 4 joins directly through the
 * presenter.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.util.DialogUtil;

final class ReserveInfoActionClickListener implements View.OnClickListener {
    final ReserveInfoActivity activity;

    ReserveInfoActionClickListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.reserveInfo == null) {
            return;
        }

        //发起者进入报名管理
        if (activity.reserveInfo.getCreateUser().equals(AppConfig.myInfo.getUserId())) {
            Intent intent2 = new Intent(activity.context, ReserveSignManageActivity.class);
            intent2.putExtra("reserveId", activity.reserveId);

            intent2.putExtra("reserveInfo", activity.reserveInfo);

            activity.startActivity(intent2);
        } else {
            // Any joinStatus other than 0, 1 or 4 leaves the tap without effect.
            switch (activity.joinStatus) {

                case 0:
                    LayoutInflater manager = LayoutInflater.from(activity.context);

                    final Dialog fbDlg = new Dialog(activity.context,
                            R.style.full_screen_dialog_blackstyle);
                    // Each dialog is shown before its inflated view is set on the window, and its
                    // full-screen look comes from the style passed to the constructor.
                    fbDlg.show();

                    View view = manager.inflate(R.layout.dialog_form, null);
                    fbDlg.getWindow().setContentView(view);

                    final ClearEditText input = (ClearEditText) view
                            .findViewById(R.id.dialog_input);
                    input.setEnabled(true);
                    Button btn = (Button) view.findViewById(R.id.dialog_btn);
                    Button dia_close = (Button) view.findViewById(R.id.dia_close);

                    // Each tap builds a new dialog and new listeners, each holding this listener
                    // plus the dialog it must close.
                    btn.setOnClickListener(new SendInviteClickListener(this, input, fbDlg));

                    dia_close.setOnClickListener(new CloseDialogListener(this, fbDlg));

                    break;

                case 1://退出
                    LayoutInflater manager2 = LayoutInflater.from(activity.context);

                    final Dialog fbDlg2 = new Dialog(activity.context,
                            R.style.full_screen_dialog_blackstyle);
                    fbDlg2.show();

                    View view2 = manager2.inflate(R.layout.dialog_exit, null);
                    fbDlg2.getWindow().setContentView(view2);

                    TextView text = (TextView) view2.findViewById(R.id.dialog_text);
                    // In the exit layout, the view with id dia_close acts as confirm and
                    // btn_cancel as cancel; their labels are set in code below.
                    Button btn2 = (Button) view2.findViewById(R.id.dia_close);
                    Button dia_close2 = (Button) view2.findViewById(R.id.btn_cancel);

                    text.setText("确定要退出吗？");
                    btn2.setText("确定");
                    dia_close2.setText("取消");

                    btn2.setOnClickListener(new ConfirmClickListener(this, fbDlg2));
                    dia_close2.setOnClickListener(new CancelDialogListener(this, fbDlg2));

                    break;

                case 4:
                    // Status 4 calls joinReserve with null as the third argument and shows
                    // progress without opening a dialog.
                    activity.reservePresenter.joinReserve(activity.reserveId, AppConfig.myInfo.getUserId(), null);
                    DialogUtil.showProgress(activity.context);
                    break;

            }
        }
    }
}

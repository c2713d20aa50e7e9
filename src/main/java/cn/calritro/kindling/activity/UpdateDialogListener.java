/*
 * Dialog click handler that starts downloading the update described by its UpdateInfoBean, using
 * an UpdateChecker built from MainActivity's context and presenter.
 */
package cn.calritro.kindling.activity;

import android.content.DialogInterface;

import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.event.UpdateChecker;

final class UpdateDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    private final UpdateInfoBean updateInfo;

    UpdateDialogListener(MainActivity a, UpdateInfoBean updateInfo) {
        activity = a;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only a click value of 2 starts the download; every other value is ignored.
        if (i == 2) {
            UpdateChecker checker = new UpdateChecker(activity.context, activity.presenter, updateInfo);
            checker.startDownload();
        }
    }
}

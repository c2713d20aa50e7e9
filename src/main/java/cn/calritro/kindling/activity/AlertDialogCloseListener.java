/*
 * Click handler that finishes the AlertDialogActivity it was built with, which closes that screen
 * on any tap of the bound view.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class AlertDialogCloseListener implements View.OnClickListener {
    final AlertDialogActivity activity;

    AlertDialogCloseListener(AlertDialogActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

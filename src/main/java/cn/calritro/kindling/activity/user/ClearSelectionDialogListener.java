/*
 * Clears the chosen relationship value in the detail editor and closes its selection dialog.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;

final class ClearSelectionDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final UserDetailInfoEditActivity activity;

    ClearSelectionDialogListener(UserDetailInfoEditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A value of 0 with empty text is the "nothing chosen" state. The SelectListItem listeners
        // use 1 to 3, which double as list indices.
        activity.loveValue = 0;
        activity.loveText.setText(null);
        dialog.dismiss();
    }
}

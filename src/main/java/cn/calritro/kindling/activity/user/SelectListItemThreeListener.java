/*
 * Picks the relationship option at index 3 from the dialog's list, shows its text and closes the
 * dialog.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

final class SelectListItemThreeListener implements View.OnClickListener {
    private final List items;

    private final AlertDialog dialog;
    final UserDetailInfoEditActivity activity;

    SelectListItemThreeListener(UserDetailInfoEditActivity activity, List items, AlertDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.loveValue = 3;
        // loveValue is both the stored choice and the list index, so items must have at least four
        // entries, or get throws IndexOutOfBoundsException.
        activity.loveText.setText((CharSequence) items.get(activity.loveValue));
        dialog.dismiss();
    }
}

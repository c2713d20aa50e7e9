/*
 * Cancel-button handler for the player call dialog built by ReservePlayerClickListener. Clicking
 * it dismisses that dialog and does nothing else.
 */
package cn.calritro.kindling.adapter;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final ReservePlayerClickListener clickListener;
    private final AlertDialog customDlg;

    DialogDismissListener(ReservePlayerClickListener reservePlayerClickListener, AlertDialog alertDialog) {
        this.clickListener = reservePlayerClickListener;
        this.customDlg = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.customDlg.dismiss();
    }
}

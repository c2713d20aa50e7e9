/*
 * Confirm-button handler of the player call dialog: it dials the player's phone number using the
 * adapter's context and then closes the dialog it was given.
 */
package cn.calritro.kindling.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

final class CallPlayerClickListener implements View.OnClickListener {
    final ReservePlayerClickListener clickListener;
    private final ReservePlayerBean player;
    private final AlertDialog customDlg;

    CallPlayerClickListener(ReservePlayerClickListener reservePlayerClickListener, ReservePlayerBean reservePlayerBean, AlertDialog alertDialog) {
        this.clickListener = reservePlayerClickListener;
        this.player = reservePlayerBean;
        this.customDlg = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // ACTION_CALL with a tel: URI places the call directly instead of opening the dialer. The
        // number is appended exactly as the bean returns it.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.player.getPhone()));
        this.clickListener.adapter.context.startActivity(intent);
        // The dialog is dismissed after the call starts, so it does not remain over the list when
        // the user comes back.
        this.customDlg.dismiss();
    }
}

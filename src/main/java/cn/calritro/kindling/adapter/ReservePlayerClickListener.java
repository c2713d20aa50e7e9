/*
 * Opens a custom confirmation dialog, titled with the player's nickname, when a reserve player row
 * is tapped. The cancel button closes the dialog through DialogDismissListener. The confirm button
 * calls the player's phone through CallPlayerClickListener. Both listeners share this dialog
 * instance.
 */
package cn.calritro.kindling.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

final class ReservePlayerClickListener implements View.OnClickListener {
    final ReservePlayerAdapter adapter;
    private final ReservePlayerBean player;

    ReservePlayerClickListener(ReservePlayerAdapter adapter, ReservePlayerBean reservePlayerBean) {
        this.adapter = adapter;
        this.player = reservePlayerBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AlertDialog customDlg = new AlertDialog.Builder(this.adapter.context).create();
        ViewGroup view = (ViewGroup) this.adapter.inflater.inflate(2130903177, null);
        // The dialog is shown before its window's content view is replaced. AlertDialog builds its
        // own layout when it is first shown, and that layout would otherwise cover the custom one.
        customDlg.show();
        Window window = customDlg.getWindow();
        window.setContentView(view);
        TextView titleView = (TextView) view.findViewById(2131099816);
        Button cancelBtn = (Button) view.findViewById(2131099841);
        Button confirmBtn = (Button) view.findViewById(2131100031);
        titleView.setText(this.player.getNickname());
        customDlg.show();
        // The listeners are attached once the view is in the dialog window. Both receive the
        // dialog so they can dismiss it.
        cancelBtn.setOnClickListener(new DialogDismissListener(this, customDlg));
        confirmBtn.setOnClickListener(new CallPlayerClickListener(this, this.player, customDlg));
    }
}

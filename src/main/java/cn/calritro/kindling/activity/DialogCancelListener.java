/*
 * Closes the POI confirmation dialog when its cancel button is clicked; PoiItemClickListener
 * attaches it beside PoiConfirmListener.
 */
package cn.calritro.kindling.activity;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {

    DialogCancelListener(PoiItemClickListener listener, Dialog dialog) {
        super();
        this.itemListener = listener;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Dismissing alone leaves the activity's selectedCity as it was set when the dialog
        // opened.
        this.dialog.dismiss();
    }
    final PoiItemClickListener itemListener;
    private final Dialog dialog;
}

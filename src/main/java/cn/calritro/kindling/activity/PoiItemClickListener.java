/*
 * Handles a tap on a POI row by opening a dialog that asks whether to use that POI's address. The
 * address is saved into the activity's selectedCity at once, before the user answers. The dialog's
 * buttons get DialogCancelListener and PoiConfirmListener, and the confirm listener carries the
 * tapped position.
 */
package cn.calritro.kindling.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

final class PoiItemClickListener implements AdapterView.OnItemClickListener {
    PoiItemClickListener(BaiDuLocationActivity activity) {
        super();
        this.baiDuLocationActivity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LayoutInflater inflater = LayoutInflater.from(baiDuLocationActivity);
        Dialog dialog = new Dialog(baiDuLocationActivity, 2131361804);
        // The dialog is shown before its content view is set, and the inflated layout then
        // replaces the window's content.
        dialog.show();
        View contentView = inflater.inflate(2130903177, (ViewGroup) null);
        dialog.getWindow().setContentView(contentView);
        TextView messageView = (TextView) contentView.findViewById(2131099816);
        Button cancelButton = (Button) contentView.findViewById(2131099841);
        Button confirmButton = (Button) contentView.findViewById(2131100031);
        this.baiDuLocationActivity.selectedCity = this.baiDuLocationActivity.poiList.get(position).address;
        messageView.setText("确定要用<" + this.baiDuLocationActivity.selectedCity + ">作为地址吗？");
        cancelButton.setText("取消");
        confirmButton.setText("确定");
        cancelButton.setOnClickListener(new DialogCancelListener(this, dialog));
        confirmButton.setOnClickListener(new PoiConfirmListener(this, position, dialog));
    }

    final BaiDuLocationActivity baiDuLocationActivity;
}

/*
 * Commits the POI the user confirmed in the dialog. It copies that POI's coordinates and name,
 * plus the address chosen earlier, into the shared AppConfig.reserveParams. Then it returns
 * RESULT_OK (-1) to the caller and closes the location screen.
 */
package cn.calritro.kindling.activity;

import android.app.Dialog;
import android.view.View;

import cn.calritro.kindling.AppConfig;

final class PoiConfirmListener implements View.OnClickListener {

    PoiConfirmListener(PoiItemClickListener listener, int position, Dialog dialog) {
        super();
        this.itemListener = listener;
        this.position = position;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // The POI is looked up in poiList at click time by the stored position, and its double
        // coordinates are narrowed to float.
        AppConfig.reserveParams.setLatitude((float) this.itemListener.baiDuLocationActivity.poiList.get(this.position).location.latitude);
        AppConfig.reserveParams.setLongitude((float) this.itemListener.baiDuLocationActivity.poiList.get(this.position).location.longitude);
        AppConfig.reserveParams.setStadiumName(this.itemListener.baiDuLocationActivity.poiList.get(this.position).name);
        AppConfig.reserveParams.setStadiumAddress(this.itemListener.baiDuLocationActivity.selectedCity);
        this.itemListener.baiDuLocationActivity.setResult(-1);
        this.dialog.dismiss();
        this.itemListener.baiDuLocationActivity.finish();
    }

    final PoiItemClickListener itemListener;
    private final int position;
    private final Dialog dialog;
}

/*
 * Main-thread handler for the location screen: a message whose what is 100 refreshes the POI
 * adapter and then hides the soft keyboard from the search box.
 */
package cn.calritro.kindling.activity;

import android.os.Handler;
import android.os.Message;

final class LocationHandler extends Handler {


    LocationHandler(BaiDuLocationActivity activity) {
        super();
        this.baiDuLocationActivity = activity;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                // locationHelper must already exist when such a message arrives.
                this.baiDuLocationActivity.locationHelper.notifyDataSetChanged();
                this.baiDuLocationActivity.inputMethodManager.hideSoftInputFromWindow(this.baiDuLocationActivity.searchEdit.getWindowToken(), 0);
        }
    }

    final BaiDuLocationActivity baiDuLocationActivity;
}

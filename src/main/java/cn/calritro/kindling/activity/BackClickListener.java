/*
 * Sends a click on the location screen's back control to BaiDuLocationActivity.onBackPressed, so
 * it acts like the system back key.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	
	
    BackClickListener(BaiDuLocationActivity activity) {
        super();
        this.baiDuLocationActivity = activity;
    }

    public final void onClick(View view) {
    	baiDuLocationActivity.onBackPressed();
    }
    
    final BaiDuLocationActivity baiDuLocationActivity;
}

/*
 * Opens BaiDuLocationActivity from the reservation add screen. Its answer returns to that activity
 * tagged with request code requestSelectCity, so it can be told apart from other results.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.RequestCodes;
import cn.calritro.kindling.activity.BaiDuLocationActivity;

final class ReserveAddLocationClickListener implements View.OnClickListener {
        ReserveAddLocationClickListener(ReserveAddActivity activity) {
		this.activity=activity;
	}

	final  ReserveAddActivity activity;
      public final void onClick(View view)
      {
        Intent intent = new Intent(this.activity.context, BaiDuLocationActivity.class);
        this.activity.startActivityForResult(intent,RequestCodes.requestSelectCity);
      }
    }

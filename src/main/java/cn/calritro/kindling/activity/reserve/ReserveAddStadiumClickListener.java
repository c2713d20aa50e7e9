/*
 * Opens StadiumListActivity with extra mode 2 so a stadium can be picked, and waits for the
 * outcome under request code requestPickLocation on the add screen.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.RequestCodes;
import cn.calritro.kindling.activity.stadium.StadiumListActivity;

final class ReserveAddStadiumClickListener implements View.OnClickListener {
        ReserveAddStadiumClickListener(ReserveAddActivity activity) {
		this.activity=activity;
	}

	final ReserveAddActivity activity;
      public final void onClick(View view)
      {
        // The list answers a pick with result code requestPickLocation.
        this.activity.startActivityForResult(new Intent(this.activity, StadiumListActivity.class).putExtra("mode", 2), RequestCodes.requestPickLocation);
      }
    }

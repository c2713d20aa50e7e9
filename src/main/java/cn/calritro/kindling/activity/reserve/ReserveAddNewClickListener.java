/*
 * Starts ReserveAddActivity from the my-reservations screen as a plain launch, so no result comes
 * back here.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

final class ReserveAddNewClickListener implements View.OnClickListener {
      ReserveAddNewClickListener(MyReserveAcitivty activity) {
		this.activity=activity;
	}

	final MyReserveAcitivty activity;
    public final void onClick(View view)
    {
      Intent intent = new Intent(this.activity.context, ReserveAddActivity.class);
      this.activity.startActivity(intent);
    }
  }

/*
 * Opens ReserveAddFriendActivity in mode 3 with the activity's current reserveInfo. The result
 * returns to the managing activity tagged with the literal request code 1.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

final class ReserveSignManageAddFriendListener implements View.OnClickListener {
	ReserveSignManageAddFriendListener(ReserveSignManageActivity activity) {
		this.activity=activity;
	}

	final ReserveSignManageActivity activity;
	public final void onClick(View view)
      {
        Intent intent = new Intent(this.activity.context, ReserveAddFriendActivity.class);
        intent.putExtra("mode", 3);
        intent.putExtra("reserveInfo", this.activity.reserveInfo);
        this.activity.startActivityForResult(intent, 1);
      }
    }

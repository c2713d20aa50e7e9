/*
 * Opens the new-message screen for the current reserve and passes its id under "reserveId".
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

final class NewMessageClickListener implements View.OnClickListener {
  final ReserveMessageActivity activity;

  NewMessageClickListener(ReserveMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(activity.context, ReserveNewMessageActivity.class);
    intent.putExtra("reserveId", activity.reserveId);
    // The new screen's result comes back to this activity's onActivityResult tagged with request
    // code 1.
    activity.startActivityForResult(intent, 1);
  }
}

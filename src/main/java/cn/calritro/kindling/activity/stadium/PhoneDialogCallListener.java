/*
 * Call button of the stadium phone dialog: starts an ACTION_CALL intent with a tel: URI built from
 * the activity's phone, then dismisses the dialog.
 */
package cn.calritro.kindling.activity.stadium;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PhoneDialogCallListener
  implements View.OnClickListener
{
  final StadiumPhoneClickListener phoneListener;
  private final AlertDialog phoneDialog;

  PhoneDialogCallListener(StadiumPhoneClickListener phoneListener, AlertDialog phoneDialog)
  {
    this.phoneListener = phoneListener;
    this.phoneDialog = phoneDialog;
  }

  @Override
  public final void onClick(View view)
  {
    // ACTION_CALL dials straight away instead of opening the dialer, so it needs the call-phone
    // permission to start.
    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phoneListener.activity.phone));
    this.phoneListener.activity.startActivity(intent);
    this.phoneDialog.dismiss();
  }
}

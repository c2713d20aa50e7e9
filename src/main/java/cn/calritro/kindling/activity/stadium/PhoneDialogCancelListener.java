/*
 * Cancel button of the stadium phone dialog: it only dismisses the dialog it was created with and
 * does not use its phone listener reference.
 */
package cn.calritro.kindling.activity.stadium;

import android.app.AlertDialog;
import android.view.View;

final class PhoneDialogCancelListener
  implements View.OnClickListener
{
  final StadiumPhoneClickListener phoneListener;
  private final AlertDialog phoneDialog;

  PhoneDialogCancelListener(StadiumPhoneClickListener phoneListener, AlertDialog phoneDialog)
  {
    this.phoneListener = phoneListener;
    this.phoneDialog = phoneDialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.phoneDialog.dismiss();
  }
}

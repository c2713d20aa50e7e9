/*
 * Shows a custom call dialog for the stadium's phone, and does nothing when the number is empty.
 * It creates an AlertDialog and shows it, then replaces the dialog window's content with an
 * inflated layout. It fills in the number and attaches the cancel and call listeners, both of
 * which dismiss this dialog.
 */
package cn.calritro.kindling.activity.stadium;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;

final class StadiumPhoneClickListener
  implements View.OnClickListener
{
  final StadiumInfoActivity activity;

  StadiumPhoneClickListener(StadiumInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if (!StringUtils.isEmpty(this.activity.phone))
    {
      LayoutInflater inflater = LayoutInflater.from(this.activity.context);
      AlertDialog dialog = new AlertDialog.Builder(this.activity.context).create();
      ViewGroup dialogView = (ViewGroup)inflater.inflate(2130903177, null);
      // An AlertDialog installs its own layout when first shown, so the custom view is set on the
      // window only after show().
      dialog.show();
      dialog.getWindow().setContentView(dialogView);
      TextView phoneText = (TextView)dialogView.findViewById(2131099816);
      Button cancelButton = (Button)dialogView.findViewById(2131099841);
      Button callButton = (Button)dialogView.findViewById(2131100031);
      phoneText.setText(this.activity.phone);
      dialog.show();
      cancelButton.setOnClickListener(new PhoneDialogCancelListener(this, dialog));
      callButton.setOnClickListener(new PhoneDialogCallListener(this, dialog));
    }
  }
}

/*
 * On any dismissal of a DatePickerDialog, copies the date wheel's text into the target view and
 * stores the parsed Date as the view's tag.
 */
package cn.calritro.kindling.dialog;

import android.content.DialogInterface;
import android.widget.TextView;

import java.text.ParseException;

final class DateDismissListener implements DialogInterface.OnDismissListener {
  final DatePickerDialog owner;
  private final TextView targetView;

  DateDismissListener(DatePickerDialog owner, TextView targetView) {
    this.owner = owner;
    this.targetView = targetView;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    targetView.setText(owner.dateWheel.getCurrentValue());
    try {
      // A ParseException here is only logged, and the text set above stays in place.
      targetView.setTag(owner.dateFormat.parse(owner.dateWheel.getCurrentValue()));
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }
}

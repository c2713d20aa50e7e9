/*
 * Lets the user pick an integer from min to max on a cyclic wheel and writes it into a TextView on
 * confirm.
 */
package cn.calritro.kindling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.adapter.NumericWheelAdapter;
import cn.calritro.kindling.R;

public final class NumberPickerDialog extends Dialog implements View.OnClickListener {
  private TextView targetView;
  private Button confirmButton;
  private WheelView valueWheel;

  public NumberPickerDialog(Context context, TextView targetView, int min, int max) {
    super(context, R.style.kindling_dialog);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.dialog_wheel);
    this.targetView = targetView;

    confirmButton = (Button) this.findViewById(R.id.dpd_btn_confirm);
    confirmButton.setOnClickListener(this);

    StringBuilder sb = new StringBuilder();
    sb.append(targetView.getText());
    String strValue = sb.toString();
    valueWheel = (WheelView) this.findViewById(R.id.dw_wv_value);
    valueWheel.setVisibleItems(7);
    valueWheel.setCyclic();
    valueWheel.setViewAdapter(new NumericWheelAdapter(min, max));
    // When the view is empty the wheel starts at the midpoint by integer division, for example min
    // 1 and max 10 give 11 / 2 = 5.
    if (strValue.length() == 0)
      valueWheel.setCurrentValue((new StringBuilder()).append((max + min) / 2).toString());
    else
      valueWheel.setCurrentValue(strValue);
  }

  @Override
  public final void onClick(View v) {
    // The wheel text goes through Integer.valueOf and back to text, so "07" would be written as
    // "7", and non-numeric text throws NumberFormatException.
    targetView.setText("" + Integer.valueOf(valueWheel.getCurrentValue()));
    this.dismiss();
  }
}

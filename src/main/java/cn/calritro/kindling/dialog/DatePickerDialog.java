/*
 * Offers today and the next six days on a cyclic wheel and writes the chosen day into a TextView,
 * as text plus a parsed Date tag. The confirm button and DateDismissListener both do this write,
 * so the view is updated by whichever route closes the dialog.
 */
package cn.calritro.kindling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.wheel.ArrayWheelAdapter;
import cn.calritro.kindling.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePickerDialog extends Dialog implements View.OnClickListener {
  final WheelView dateWheel;
  /**
   * Uses the pattern yyyy-MM-dd E in the default locale; DateDismissListener parses wheel text
   * back with it.
   */
  final SimpleDateFormat dateFormat;
  private TextView targetView;
  private Button confirmButton;

  public DatePickerDialog(Context context, TextView targetView) {
    super(context, R.style.kindling_dialog);
    this.targetView = targetView;
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.dialog_wheel);
    confirmButton = (Button) this.findViewById(R.id.dpd_btn_confirm);
    confirmButton.setOnClickListener(this);

    StringBuilder sb = new StringBuilder();
    sb.append(targetView.getText());

    String[] dateArray = new String[7];
    Date today = new Date();
    dateFormat = new SimpleDateFormat("yyyy-MM-dd E");
    // Entry i is today plus i days, so i = 0 is today and i = 6 is six days ahead.
    for (int i = 0; i < 7; i++) {
      dateArray[i] = dateFormat.format(DateUtil.addUnits(today, DateField.DAY, i));
    }

    dateWheel = (WheelView) this.findViewById(R.id.dw_wv_value);
    dateWheel.setVisibleItems(7);
    dateWheel.setCyclic();
    dateWheel.setViewAdapter(new ArrayWheelAdapter(dateArray, (byte) 0));
    dateWheel.setCurrentItem(0);

    setOnDismissListener(new DateDismissListener(this, targetView));
  }

  @Override
  public final void onClick(View v) {
    switch (v.getId()) {
    case R.id.dpd_btn_confirm:
      targetView.setText(dateWheel.getCurrentValue());
      try {
        // dismiss is called only if parsing succeeds; on failure the text is set but the dialog
        // stays open.
        targetView.setTag(dateFormat.parse(dateWheel.getCurrentValue()));
        this.dismiss();
      } catch (ParseException e) {
        e.printStackTrace();
      }
      break;
    }

  }

}

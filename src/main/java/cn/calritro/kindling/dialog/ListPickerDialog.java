/*
 * Shows a list of strings on a wheel, writes the confirmed entry into a TextView and reports its
 * position to the hosting Context. That Context must implement IndexSelectListener, or the cast in
 * the constructor throws ClassCastException. Confirming updates the view, notifies the listener
 * and then dismisses.
 */
package cn.calritro.kindling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.wheel.ArrayWheelAdapter;
import cn.calritro.kindling.R;

import java.util.List;

public final class ListPickerDialog extends Dialog implements View.OnClickListener {
  IndexSelectListener listener;
  private TextView targetView;
  private Button confirmButton;
  private WheelView listWheel;

  public ListPickerDialog(Context context, TextView targetView, List<String> data) {
    super(context, R.style.kindling_dialog);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.dialog_wheel);
    this.listener = (IndexSelectListener) context;
    this.targetView = targetView;
    confirmButton = (Button) this.findViewById(R.id.dpd_btn_confirm);
    confirmButton.setOnClickListener(this);

    StringBuilder sb = new StringBuilder();
    sb.append(targetView.getText());
    String text = sb.toString();
    listWheel = (WheelView) this.findViewById(R.id.dw_wv_value);
    listWheel.setVisibleItems(7);
    listWheel.setViewAdapter(new ArrayWheelAdapter(data.toArray(), (byte) 0));
    // When the view's text is empty the wheel starts on the first entry, so data needs at least
    // one element or get(0) throws.
    if (text.length() == 0)
      listWheel.setCurrentValue(data.get(0));
    else
      listWheel.setCurrentValue(text);
  }

  @Override
  public final void onClick(View v) {
    // Position 0 counts as no selection: the view's text is cleared, but the listener still
    // receives 0.
    if (listWheel.getCurrentItem() > 0) {
      targetView.setText(listWheel.getCurrentValue());
    } else {
      targetView.setText(null);
    }
    listener.onIndexSelected(listWheel.getCurrentItem());
    this.dismiss();
  }
}

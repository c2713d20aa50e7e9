package cn.calritro.kindling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.wheel.ArrayWheelAdapter;
import cn.calritro.kindling.R;

/**
 * Start and end time of a reservation, "HH:mm" in half-hour steps. Moving the start wheel puts
 * the end wheel one hour later; confirm or any dismissal writes both values into the two views.
 */
public final class ReserveSelectDialog extends Dialog {

  public ReserveSelectDialog(Context context, TextView startView, TextView endView) {
    super(context, R.style.kindling_dialog);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.dialog_area);

    String[] times = new String[48];
    for (int i = 0; i < times.length; i++) {
      times[i] = String.format("%02d:%02d", i / 2, i % 2 * 30);
    }

    WheelView startWheel = (WheelView) this.findViewById(R.id.dad_wv_province);
    startWheel.setVisibleItems(7);
    startWheel.setViewAdapter(new ArrayWheelAdapter(times, (byte) 0));
    WheelView endWheel = (WheelView) this.findViewById(R.id.dad_wv_city);
    endWheel.setVisibleItems(7);
    endWheel.setViewAdapter(new ArrayWheelAdapter(times, (byte) 0));

    // Times already in the views preselect the wheels.
    String startText = "" + startView.getText();
    String endText = "" + endView.getText();
    if (!StringUtils.isEmpty(startText)) {
      startWheel.setCurrentValue(startText);
    } else {
      startWheel.setCurrentItem(0);
    }
    if (!StringUtils.isEmpty(endText)) {
      endWheel.setCurrentValue(endText);
    } else {
      endWheel.setCurrentItem(startWheel.getCurrentItem() + 2);
    }

    startWheel.addScrollingListener(new LinkedWheelListener(this, endWheel));
    this.findViewById(R.id.dpd_btn_confirm).setOnClickListener(
        new TwoWheelConfirmListener(this, startView, startWheel, endView, endWheel));
    setOnDismissListener(new TwoWheelDismissListener(this, startView, startWheel, endView, endWheel));
  }
}

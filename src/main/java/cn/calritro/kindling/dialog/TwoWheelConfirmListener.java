/*
 * A click handler for ReserveSelectDialog that copies the current values of two wheels into their
 * paired TextViews and then dismisses the owner.
 */
package cn.calritro.kindling.dialog;

import android.view.View;
import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;

final class TwoWheelConfirmListener implements View.OnClickListener {
  final ReserveSelectDialog owner;
  private final TextView provinceView;
  private final WheelView provinceWheel;
  private final TextView cityView;
  private final WheelView cityWheel;

  TwoWheelConfirmListener(ReserveSelectDialog owner, TextView provinceView, WheelView provinceWheel,
                          TextView cityView, WheelView cityWheel) {
    this.owner = owner;
    this.provinceView = provinceView;
    this.provinceWheel = provinceWheel;
    this.cityView = cityView;
    this.cityWheel = cityWheel;
  }

  @Override
  public final void onClick(View v) {
    // Both views are written before owner.dismiss, so the new values are already in place when any
    // dismiss handling runs.
    provinceView.setText(provinceWheel.getCurrentValue());
    cityView.setText(cityWheel.getCurrentValue());
    owner.dismiss();
  }
}

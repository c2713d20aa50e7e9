/*
 * A dismiss handler for ReserveSelectDialog that copies the current values of two wheels into
 * their paired TextViews. It runs on every dismissal, including cancel and back.
 */
package cn.calritro.kindling.dialog;

import android.content.DialogInterface;
import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;

final class TwoWheelDismissListener implements DialogInterface.OnDismissListener {
  final ReserveSelectDialog owner;
  private final TextView provinceView;
  private final WheelView provinceWheel;
  private final TextView cityView;
  private final WheelView cityWheel;

  TwoWheelDismissListener(ReserveSelectDialog owner, TextView provinceView, WheelView provinceWheel, TextView
      cityView, WheelView cityWheel) {
    this.owner = owner;
    this.provinceView = provinceView;
    this.provinceWheel = provinceWheel;
    this.cityView = cityView;
    this.cityWheel = cityWheel;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // The wheels are read at dismiss time, so the last scrolled positions are the ones written.
    provinceView.setText(provinceWheel.getCurrentValue());
    cityView.setText(cityWheel.getCurrentValue());
  }
}

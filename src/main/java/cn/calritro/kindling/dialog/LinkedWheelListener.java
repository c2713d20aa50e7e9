/*
 * A scroll-finished listener that moves a second wheel according to the position of the wheel
 * being scrolled, for ReserveSelectDialog.
 */
package cn.calritro.kindling.dialog;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.listener.OnWheelScrollListener;

final class LinkedWheelListener implements OnWheelScrollListener {
  final ReserveSelectDialog owner;
  private final WheelView wheel;

  LinkedWheelListener(ReserveSelectDialog owner, WheelView wheel) {
    this.owner = owner;
    this.wheel = wheel;
  }

  @Override
  public final void onScrollFinished(WheelView wheel) {
    // The parameter is the wheel that scrolled, while this.wheel is the linked wheel held since
    // construction.
    int currentItem = wheel.getCurrentItem();
    // Keep the linked wheel two items ahead of the scrolled one
    this.wheel.setCurrentItem(currentItem + 2);
  }
}

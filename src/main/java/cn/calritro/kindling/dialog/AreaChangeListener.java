/*
 * Keeps the city wheel of an AreaPickerDialog in step with its province wheel by rebuilding the
 * city list from areaMap whenever the province changes.
 */
package cn.calritro.kindling.dialog;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.wheel.ArrayWheelAdapter;
import cn.calritro.aframework.view.wheel.WheelChangeListener;

final class AreaChangeListener implements WheelChangeListener {
  final AreaPickerDialog owner;

  AreaChangeListener(AreaPickerDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(WheelView view) {
    owner.selectedProvince = view.getCurrentValue();
    // The city wheel jumps back to its first entry so an index from the old province's list is not
    // carried over.
    owner.cityWheel.setViewAdapter(new ArrayWheelAdapter(owner.areaMap.get(owner.selectedProvince), (byte) 0));
    owner.cityWheel.setCurrentItem(0);
  }
}

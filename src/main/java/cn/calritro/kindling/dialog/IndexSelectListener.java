/*
 * Receives the wheel position a ListPickerDialog held when confirmed.
 */
package cn.calritro.kindling.dialog;

public interface IndexSelectListener {
  void onIndexSelected(int index);
}

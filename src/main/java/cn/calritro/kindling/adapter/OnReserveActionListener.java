/*
 * Receives a row position and an action code from the buttons on reserve rows.
 */
package cn.calritro.kindling.adapter;

public interface OnReserveActionListener {
    void onAction(int i, int i2);
}

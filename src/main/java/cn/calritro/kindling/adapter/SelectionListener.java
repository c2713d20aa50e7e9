/*
 * Callback that CheckItemClickListener invokes after a tap changes which rows are checked.
 */
package cn.calritro.kindling.adapter;

public abstract interface SelectionListener {
	public void onSelectionChanged();
}

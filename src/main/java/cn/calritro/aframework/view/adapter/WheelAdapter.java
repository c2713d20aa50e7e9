package cn.calritro.aframework.view.adapter;

/**
 * Supplies the items of a {@link cn.calritro.aframework.view.WheelView}: how many there are and the
 * text shown for each.
 */
public interface WheelAdapter {

	/**
	 * @return the number of items, 0 for an empty wheel
	 */
	public int getItemsCount();

	/**
	 * @param index item index, 0 to getItemsCount() - 1
	 * @return the item's text, or null for an index outside the items
	 */
	public String getItemText(int index);

}

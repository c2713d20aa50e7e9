package cn.calritro.aframework.view.wheel;

import cn.calritro.aframework.view.adapter.WheelAdapter;

/**
 * Wheel items taken from an array; each item shows its toString(). A null entry shows nothing.
 */
public class ArrayWheelAdapter implements WheelAdapter {

	private final Object[] items;

	private ArrayWheelAdapter(Object[] items) {
		this.items = items;
	}

	public ArrayWheelAdapter(Object[] items, byte unused) {
		this(items);
	}

	@Override
	public int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	public String getItemText(int index) {
		if (index < 0 || index >= getItemsCount() || items[index] == null) {
			return null;
		}
		return items[index].toString();
	}

}

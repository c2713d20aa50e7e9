package cn.calritro.aframework.view.adapter;

/**
 * Wheel items for the whole numbers min..max, both included. Item 0 is min, so with 12..90 the
 * item for 20 is index 8.
 */
public class NumericWheelAdapter implements WheelAdapter {

	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public int getItemsCount() {
		// A max below min gives an empty wheel.
		return Math.max(0, maxValue - minValue + 1);
	}

	@Override
	public String getItemText(int index) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		return Integer.toString(minValue + index);
	}

}

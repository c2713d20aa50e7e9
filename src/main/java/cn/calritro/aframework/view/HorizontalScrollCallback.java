package cn.calritro.aframework.view;

/**
 * Told the horizontal scroll position of an {@link ExHorizontalScrollView} each time it moves.
 */
public interface HorizontalScrollCallback {

	/**
	 * @param scrollX the new horizontal scroll position, in pixels
	 */
	public void onScrollChanged(int scrollX);

}

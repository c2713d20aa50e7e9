package cn.calritro.aframework.view;

/**
 * Told which page a pager ({@link ExViewPager}) or gallery ({@link GalleryFlow}) has moved to.
 */
public interface PageChangeListener {

	/**
	 * @param position index of the page now shown
	 */
	public void onPageSelected(int position);

}

package cn.calritro.aframework.view.listview;

/**
 * Told which letter of a {@link SideBar} the finger is on.
 */
public interface OnLetterSelectedListener {

	/**
	 * @param letter the letter touched, e.g. "A" or "#"
	 */
	public void onLetterSelected(String letter);

}

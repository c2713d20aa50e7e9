package cn.calritro.kindling.view.matrix;

import java.util.Date;

/**
 * 滚动及日期切换回调: the matrices report their horizontal scroll, the date bar the day picked.
 */
public interface MatrixScrollListener {

	/**
	 * 水平滚动
	 * 
	 * @param x
	 *            滚动后的水平偏移量
	 */
	public void onScroll(int x);

	/**
	 * 切换日期
	 * 
	 * @param date
	 *            选中的日期
	 */
	public void onDateChanged(Date date);

}

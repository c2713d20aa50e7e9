package cn.calritro.kindling.view.matrix;

/**
 * 单元格点击回调
 */
public interface ApplyCellClickListener {

	/**
	 * 点击单元格
	 * 
	 * @param cell
	 *            被点击的单元格, 由单元格视图的标签取得
	 */
	public void onCellClick(ApplyCell cell);

}

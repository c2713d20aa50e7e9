package cn.calritro.kindling.view.matrix;

/**
 * 选择操作回调
 */
public interface SelectionListener {
	
	/**
	 * 选择单元格回调
	 * 
	 * @param cell
	 *            点击的单元格
	 * @param which
	 *            点击的类型，0=时间本身；1=前半段；2=后半段
	 */
	public void onCellSelected(MatrixCell cell, int which);
	
}

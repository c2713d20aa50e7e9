/*
 * Handles a tap on an ApplyMatrix cell view: it passes the ApplyCell stored as the view's tag to
 * the matrix's clickListener, if one is set, and only then flips the view's selected state, so the
 * callback still sees the state from before the tap.
 */
package cn.calritro.kindling.view.matrix;

import android.view.View;

final class ApplyMatrixClickListener implements View.OnClickListener {

	// ////////////////////////////////////视图属性区///////////////////////////////////////////////

	final ApplyMatrix matrix;
	// ////////////////////////////////////视图构造区///////////////////////////////////////////////

	ApplyMatrixClickListener(ApplyMatrix matrix) {
		this.matrix = matrix;
	}

	// ////////////////////////////////////事件操作区///////////////////////////////////////////////

	/**
	 * 单元格的点击事件
	 */
	@Override
	public final void onClick(View v) {
		// 取出单元格数据
		ApplyCell cell = (ApplyCell) v.getTag();
		// 判断事件回调是为空，为空的话则不处理
		if (matrix.clickListener !=null) matrix.clickListener.onCellClick(cell);
		//设定选中
		v.setSelected(!v.isSelected());
	}

}

/*
 * Handles a tap on the right side view of a ManageMatrix cell whose mode is not 1: it sets
 * selection mode 2 and the selected cell in the matrix's shared state, then reports the cell with
 * which 2.
 */
package cn.calritro.kindling.view.matrix;

import android.view.View;

final class SecondSplitClickListener implements View.OnClickListener {

	final ManageMatrix matrix;
	private final MatrixCell cell;

	SecondSplitClickListener(ManageMatrix matrix, MatrixCell cell) {
		this.matrix = matrix;
		this.cell = cell;
	}

	@Override
	public final void onClick(View v) {
		// 除非本次和上次都是模式1，否则清除之前选中的视图
		if (2 != 1 || 2 != matrix.selectedMode) {
			// The first comparison is always true, so every click here unselects all earlier
			// views, this one included; the else branch below then selects it again, leaving this
			// view as the only selected one.
			for (View view : matrix.selectedViews) {
				view.setSelected(false);
			}
			// 清空集合
			matrix.selectedViews.clear();
		}
		// 选中的单元格设置为当前的单元格
		matrix.selectedCell = cell;
		// 设定选中的模式
		matrix.selectedMode = 2;
		// 修改选中的视图的状态
		if (v.isSelected()) {
			//将点击的正在被选中的视图集合移除
			matrix.selectedViews.remove(v);
			v.setSelected(false);
		} else {
			// 将被点击选中的视图添加到被点击的集合中去
			matrix.selectedViews.add(v);
			//选中View的状态
			v.setSelected(true);
		}
		// 通知选中监听
		if (matrix.selectionListener != null) matrix.selectionListener.onCellSelected(matrix.selectedCell,2);
	}
}

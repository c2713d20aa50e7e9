/*
 * Passes each horizontal scroll position from the ManageMatrix's ExHorizontalScrollView on to the
 * matrix's scrollListener; the field is read at each event, so the listener may be set or replaced
 * after setCells, and while it is null the event is dropped.
 */
package cn.calritro.kindling.view.matrix;

import cn.calritro.aframework.view.HorizontalScrollCallback;

/**
 * 滚轮滑动回调
 */
 final class ManageMatrixScrollListener implements HorizontalScrollCallback {

	// ////////////////////////////////////视图属性区///////////////////////////////////////////////

	final ManageMatrix matrix;

	// ////////////////////////////////////视图构造区///////////////////////////////////////////////

	ManageMatrixScrollListener(ManageMatrix matrix) {
		this.matrix = matrix;
	}

	// ////////////////////////////////////视图操作区///////////////////////////////////////////////

	/**
	 * 滚轮滑动
	 */
	@Override
	public final void onScrollChanged(int x) {
		// 将滚动事件回传到View之中
		if (matrix.scrollListener != null) matrix.scrollListener.onScroll(x);
	}
}

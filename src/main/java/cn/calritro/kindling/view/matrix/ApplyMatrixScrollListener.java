/*
 * Forwards each horizontal scroll position reported by the matrix's ExHorizontalScrollView to the
 * matrix's scrollListener, which is read at each event and skipped while it is null.
 */
package cn.calritro.kindling.view.matrix;

import cn.calritro.aframework.view.HorizontalScrollCallback;

/**
 * 滚轮滑动回调
 */
 final class ApplyMatrixScrollListener implements HorizontalScrollCallback {

	/**
	 * 父容器
	 */
	final ApplyMatrix matrix;

	/**
	 * 构造方法
	 * @param matrix
	 */
	ApplyMatrixScrollListener(ApplyMatrix matrix) {
		this.matrix = matrix;
	}

	/**
	 * 滚轮滑动,具体的实现
	 */
	@Override
	public final void onScrollChanged(int x) {
		// 将滚动事件回传
		if (matrix.scrollListener != null) matrix.scrollListener.onScroll(x);
	}
}

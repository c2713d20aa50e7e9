package cn.calritro.aframework.view.listener;

import cn.calritro.aframework.view.WheelView;

/**
 * Told when a wheel that the user scrolled has come to rest on an item.
 */
public interface OnWheelScrollListener {

	/**
	 * @param wheel the wheel that stopped; its current item is the one it rests on
	 */
	public void onScrollFinished(WheelView wheel);

}

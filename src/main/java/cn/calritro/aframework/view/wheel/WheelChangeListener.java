package cn.calritro.aframework.view.wheel;

import cn.calritro.aframework.view.WheelView;

/**
 * Told each time the current item of a wheel changes, while it scrolls or when it is set.
 */
public interface WheelChangeListener {

	/**
	 * @param wheel the wheel whose current item changed; read the new item from it
	 */
	public void onChanged(WheelView wheel);

}

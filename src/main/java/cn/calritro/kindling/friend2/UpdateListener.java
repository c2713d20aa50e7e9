/*
 * Callback for update checks: the update info, an outcome flag, an error message and network
 * failure.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.UpdateInfoBean;

/**
 * 更新回调
 * 
 *
 */
public interface UpdateListener {
	public void onUpdate(UpdateInfoBean updateInfoBean);
	public void onResult(boolean success);
	public void onError(String msg);
	public void onNetworkFailure();
}

/*
 * Callback that receives a loaded list of reserve messages.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveMessageBean;

import java.util.List;

public interface ReserveMessageView {
	public void showMessages(List<ReserveMessageBean> list);
}

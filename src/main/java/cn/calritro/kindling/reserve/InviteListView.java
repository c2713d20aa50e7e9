/*
 * A single callback that receives a list of InviteNotifyBean items.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.InviteNotifyBean;

import java.util.List;

public interface InviteListView {
	public void showInvites(List<InviteNotifyBean> list);
}

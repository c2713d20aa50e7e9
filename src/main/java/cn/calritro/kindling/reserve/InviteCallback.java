/*
 * Receiver for invite lists; InvitePresenter casts its activity to this type.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.InviteNotifyBean;

import java.util.List;

public interface InviteCallback {
	public void showInvites(List<InviteNotifyBean> rs);

}

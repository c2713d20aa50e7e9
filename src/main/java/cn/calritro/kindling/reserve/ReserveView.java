/*
 * Callbacks for a reserve detail screen: data about the reserve, its user and its players, plus a
 * loading state, a text message and boolean results.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;
import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

public interface ReserveView {
	public void onReserveInfo(ReserveInfoBean info);
	public void onUserInfo(UserInfoBean user);
	public void onReservePlayers(List<ReservePlayerBean> users);
	public void onLoading(boolean state);
	public void showMessage(String msg);
	public void onResult(boolean msg);
	public void onSubmitted(boolean state);
}

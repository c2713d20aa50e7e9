/*
 * Callback that receives a list of reserves to display.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import java.util.List;

public interface ReserveListView {
	public void showReserves(List<ReserveInfoBean> rs);
}

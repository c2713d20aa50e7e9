/*
 * Callback that receives the reserves found by a filtered search.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import java.util.List;

public interface ReserveSearchView {
	public void showSearchResults(List<ReserveInfoBean> rs);
}

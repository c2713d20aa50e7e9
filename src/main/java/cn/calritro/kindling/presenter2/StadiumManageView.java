/*
 * Callbacks for a stadium management screen: three int values for showStatistics, the stadium
 * info, the apply list with its status bean, and on/off flags for loading, empty and error states.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.bean.manage.MyStadiumInfoBean;
import cn.calritro.kindling.bean.manage.MyStadiumStatusBean;

import java.util.List;

public interface StadiumManageView {
	void showStatistics(int phone, int fit, int rec);
	void showStadiumInfo(MyStadiumInfoBean bean);
	void showApplyList(MyStadiumStatusBean statusBean,List<MyStadiumApplyBean> beans);
	void showLoading(boolean checked);
	void showEmpty(boolean checked);
	void showError(boolean checked);
}

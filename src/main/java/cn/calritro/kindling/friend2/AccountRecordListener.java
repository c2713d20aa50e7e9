/*
 * Callback that receives one page of account records from AccountRecordPresenter.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserAccountRecordBean;

import java.util.List;

public interface AccountRecordListener {
	public void onRecords(List<UserAccountRecordBean> accountRecords);
}

/*
 * Fetches one page of account records from UserRepository and posts them back through
 * AccountRecordPresenter with DeliverAccountRecords.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserAccountRecordBean;

import java.util.List;

final class LoadAccountRecordsTask implements Runnable {
	final AccountRecordPresenter owner;
	private final String order;
	private final int page;

	LoadAccountRecordsTask(AccountRecordPresenter owner, String order,
			int page) {
		this.owner = owner;
		this.order = order;
		this.page = page;
	}

	public final void run() {
		// The page number given to loadRecords selects which records are returned.
		List<UserAccountRecordBean> records = this.owner.dataModel.getAccountRecords(this.page);
		this.owner.post(new DeliverAccountRecords(this, records));
	}
}

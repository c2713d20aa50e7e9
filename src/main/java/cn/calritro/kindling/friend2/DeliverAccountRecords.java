/*
 * Passes the record list from LoadAccountRecordsTask, unchecked, to onRecords of the
 * AccountRecordPresenter's view.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class DeliverAccountRecords implements Runnable {
	final LoadAccountRecordsTask owner;
	private final List records;

	DeliverAccountRecords(LoadAccountRecordsTask owner,
			List records) {
		this.owner = owner;
		this.records = records;
	}

	public final void run() {
		this.owner.owner.view.onRecords(this.records);
	}
}

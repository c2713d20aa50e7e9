/*
 * Asks SystemService for update info and maps the answer to one of four deliver runnables posted
 * back through LogoutPresenter.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.service2.RequestStatus;

final class CheckUpdateTask implements Runnable {
	final LogoutPresenter owner;

	CheckUpdateTask(LogoutPresenter owner) {
		this.owner = owner;
	}

	public final void run() {
		UpdateInfoBean updateInfoBean = this.owner.accountModel.checkUpdate();
		// A null answer is split by request status: SUCCESS means no update, OPREATION_FAILD means
		// an error, and any other status means a network retry.
		if (updateInfoBean == null) {
			if (this.owner.accountModel.getStatus() == RequestStatus.SUCCESS) {
				this.owner.post(new DeliverNoUpdate(this));
			} else if (this.owner.accountModel.getStatus() == RequestStatus.OPREATION_FAILD) {
				this.owner.post(new DeliverUpdateError(this));
			} else {
				this.owner.post(new DeliverUpdateRetry(this));
			}
		} else {
			this.owner.post(new DeliverUpdateInfo(this, updateInfoBean));
		}

	}
}

/*
 * Handles an available update: onResult(true) is called first, then onUpdate with the info from
 * SystemService.checkUpdate.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.UpdateInfoBean;

final class DeliverUpdateInfo implements Runnable {
	final CheckUpdateTask owner;
	private final UpdateInfoBean info;

	DeliverUpdateInfo(CheckUpdateTask owner, UpdateInfoBean info) {
		this.owner = owner;
		this.info = info;
	}

	public final void run() {
		this.owner.owner.view.onResult(true);
		this.owner.owner.view.onUpdate(this.info);
	}
}

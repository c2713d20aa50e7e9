/*
 * Handles a failed update check: onResult(true) is called first, then onError with the
 * check_update_error string resource.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.R;

final class DeliverUpdateError implements Runnable {
	final CheckUpdateTask owner;

	 DeliverUpdateError(CheckUpdateTask owner) {
		this.owner = owner;
	}

	public final void run() {
		this.owner.owner.view.onResult(true);
		this.owner.owner.view.onError(this.owner.owner.activity
				.getString(R.string.check_update_error));
	}
}

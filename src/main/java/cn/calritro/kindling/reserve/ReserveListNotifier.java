/*
 * Displays the presenter's reserves field, read when this runs, after ReserveListTask fills it.
 */
package cn.calritro.kindling.reserve;

final class ReserveListNotifier implements Runnable {
	final ReserveListTask owner;

	ReserveListNotifier(final ReserveListTask task1) {
	this.owner=task1;
	}

	public final void run() {
		this.owner.owner.view.showReserves(this.owner.owner.reserves);
	}

}

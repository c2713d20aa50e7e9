/*
 * Shows the ReservePresenter's shared reserves field on the list view, reading the field when this
 * runs.
 */
package cn.calritro.kindling.reserve;

final class ReserveDetailNotifier implements Runnable {
	final ReserveDetailTask owner;

	ReserveDetailNotifier(final ReserveDetailTask task1) {
		this.owner= task1;
	}

	@Override
	public final void run() {
		owner.owner.view.showReserves(this.owner.owner.reserves);
	}
}

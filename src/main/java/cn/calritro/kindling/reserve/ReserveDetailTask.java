/*
 * Loads reserves by id into the presenter's shared reserves field, then posts
 * ReserveDetailNotifier to show them.
 */
package cn.calritro.kindling.reserve;

final class ReserveDetailTask implements Runnable {
	final ReservePresenter owner;
	private final String id;
	ReserveDetailTask(final ReservePresenter reservePresenter1, final String id) {
		this.owner= reservePresenter1;
		this.id = id;
	}

	public final void run() {
		this.owner.reserves= this.owner.helper.getReserveListById(this.id);
		this.owner.post(new ReserveDetailNotifier(this));
	}

}

/*
 * Fetches reserves with getMyReserves(start, end), stores them in the presenter's shared field and
 * posts ReserveListNotifier. ReservePresenter passes its type and size as start and end.
 */
package cn.calritro.kindling.reserve;

final class ReserveListTask implements Runnable {
	final ReservePresenter owner;
	private final int start;
	private final int end;

	ReserveListTask(final ReservePresenter reservePresenter1, final int start, final int end) {
		this.owner=reservePresenter1;
		this.start = start;
		this.end = end;
	}

	public final void run() {

		this.owner.reserves = this.owner.helper.getMyReserves(this.start, this.end);
		this.owner.post(new ReserveListNotifier(this));
	}
}

/*
 * Calls the presenter's reserveService.cancelReserve with the stored key, then posts a
 * CheckResultNotifier that carries the returned boolean.
 */
package cn.calritro.kindling.reserve;

final class KeyCheckTask implements Runnable {
	final ReserveDetailPresenter owner;
	private final String key;
	KeyCheckTask(final ReserveDetailPresenter reserveDetailPresenter1,final String key) {
		this.owner = reserveDetailPresenter1;
		this.key = key;
	}
	@Override
	public final void run() {
		final boolean param = this.owner.reserveService.cancelReserve(this.key);
		this.owner.post(new CheckResultNotifier(this, param));
	}

}

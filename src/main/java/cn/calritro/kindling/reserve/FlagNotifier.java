/*
 * Passes a stored boolean to the view's onLoading, which it reaches through the ReserveOrderTask's
 * presenter, when the posted runnable runs.
 */
package cn.calritro.kindling.reserve;

final class FlagNotifier implements Runnable {
	private final boolean flag;
	final ReserveOrderTask owner;
	FlagNotifier(final ReserveOrderTask reserveorderActivity1, final boolean flag) {
		this.owner = reserveorderActivity1;
		this.flag = flag;
	}
	@Override
	public final void run() {
		owner.presenter.view.onLoading(flag);
	}

}

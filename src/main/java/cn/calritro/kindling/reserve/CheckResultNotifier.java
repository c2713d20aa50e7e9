/*
 * Carries the boolean returned by KeyCheckTask's cancelReserve call to the detail view's
 * onLoading, once that task posts it.
 */
package cn.calritro.kindling.reserve;

final class CheckResultNotifier implements Runnable {
	final KeyCheckTask owner;
	private final boolean param;
	CheckResultNotifier(final KeyCheckTask keyCheckTask1, final boolean param) {
		this.owner= keyCheckTask1;
		this.param = param;
	}
	@Override
	public final void run() {
		this.owner.owner.view.onLoading(this.param);
	}

}

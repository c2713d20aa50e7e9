/*
 * Shows the presenter's reserves field on its list view, using the value the field holds when this
 * runs.
 */
package cn.calritro.kindling.reserve;

final class KeywordSearchNotifier implements Runnable {
	final KeywordSearchTask owner;
	KeywordSearchNotifier(final KeywordSearchTask task1) {
		this.owner= task1;
	}

	public final void run() {
		this.owner.owner.view.showReserves(this.owner.owner.reserves);
	}

}

/*
 * Runs a keyword search through getReserveList, stores the list in the presenter's shared reserves
 * field, then posts KeywordSearchNotifier to display it.
 */
package cn.calritro.kindling.reserve;

final class KeywordSearchTask implements Runnable {
	private final String keyword;
	final ReservePresenter owner;
	KeywordSearchTask(final ReservePresenter reservePresenter1, final String keyword) {
		this.owner = reservePresenter1;
		this.keyword = keyword;
	}

	public final void run() {
		this.owner.reserves = this.owner.helper.getReserveList(keyword);
		this.owner.post(new KeywordSearchNotifier(this));
	}

}

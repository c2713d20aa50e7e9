/*
 * Shows the list carried from SearchReservesTask on the ReserveSearchPresenter's view by calling
 * showSearchResults.
 */
package cn.calritro.kindling.reserve;

import java.util.List;

final class SearchResultNotifier implements Runnable {
	final SearchReservesTask owner;
	private final List results;

	SearchResultNotifier(final SearchReservesTask task1, final List results) {
		this.owner = task1;
		this.results = results;
	}

	public final void run() {
		this.owner.owner.view.showSearchResults(this.results);
	}

}

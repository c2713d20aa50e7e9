/*
 * Calls getReservesByUser with the start, end and keyword given to searchReservesFiltered, then
 * posts the list as returned to a SearchResultNotifier, which shows it on the search view.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import java.util.List;

final class SearchReservesTask implements Runnable {
	final ReserveSearchPresenter owner;
	private final int start;
	private final int end;
	private final String keyword;

	SearchReservesTask(final ReserveSearchPresenter searchPresenter1, final int start, final int end,
			final String keyword) {
		this.owner = searchPresenter1;
		this.start = start;
		this.end = end;
		this.keyword = keyword;
	}

	public final void run() {
		final List<ReserveInfoBean> reserves = this.owner.helper.getReservesByUser(this.start, this.end, this.keyword);
		this.owner.post(new SearchResultNotifier(this, reserves));
	}
}

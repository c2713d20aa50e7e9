/*
 * First view update of LoadReserveMatchesTask: shows the raw match list, possibly null or empty,
 * before player names and icons are filled in.
 */
package cn.calritro.kindling.match.presenter;

import java.util.List;

final class ShowMatchListTask implements Runnable {
	final LoadReserveMatchesTask owner;
	private final List matches;

	ShowMatchListTask(LoadReserveMatchesTask loadreservematchestask, List tempmatchs) {
		owner = loadreservematchestask;
		matches = tempmatchs;
	}

    @Override
	public final void run() {
        owner.owner.view.showMatchList(matches);
	}
}

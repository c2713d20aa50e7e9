/*
 * Second view update of LoadReserveMatchesTask: shows the matches after player names, nicknames
 * and icons were copied onto them.
 */
package cn.calritro.kindling.match.presenter;

import java.util.List;

final class ShowReserveMatchesTask implements Runnable {
	final LoadReserveMatchesTask owner;
	private final List matches;

	ShowReserveMatchesTask(LoadReserveMatchesTask loadreservematchestask, List matches) {
		owner = loadreservematchestask;
		this.matches = matches;
	}

    @Override
	public final void run() {
        owner.owner.view.showMatchList(matches);
	}
}

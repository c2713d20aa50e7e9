package cn.calritro.kindling.match.presenter;

/**
 * Passes the round number CheckMatchTask got (-1 on failure) to MatchView.showCheck.
 */
final class ShowCheckTask implements Runnable {
	final CheckMatchTask owner;
	private final int round;

	ShowCheckTask(CheckMatchTask checkmatchtask, int round) {
		owner = checkmatchtask;
		this.round = round;
	}

    @Override
	public final void run() {
        owner.owner.view.showCheck(round);
	}
}

/*
 * Background job behind requestMatchCheck: posts getMatchCount's result to the view through
 * ShowCheckTask and, for any result other than -1, sends the opponent an update message with an
 * empty scope.
 */
package cn.calritro.kindling.match.presenter;

final class CheckMatchTask implements Runnable {
	final MatchPresenter owner;
	private final String matchId;
	private final String targetJid;
	private final String reserveId;

	CheckMatchTask(MatchPresenter presenter, String matchId, String targetJid, String reserveId) {
		owner = presenter;
		this.matchId = matchId;
		this.targetJid = targetJid;
		this.reserveId = reserveId;
	}

    @Override
	public final void run() {
        int state = this.owner.matchService.getMatchCount(this.matchId);
        MatchPresenter.postRunnable(this.owner, new ShowCheckTask(this, state));
		if (state != -1) {
			MatchPresenter.sendUpdateMessage(this.owner, this.targetJid, this.reserveId, this.matchId, "");
		}
	}
}

/*
 * Background job behind submitScore: submits the score with its state through the match service,
 * posts the state and result through ShowScoreTask, and on success sends the opponent an update
 * message whose scope is the score's toString().
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.bean.match.ScoreBean;

final class SubmitScoreTask implements Runnable {
	final MatchPresenter owner;
	private final String matchId;
	private final int state;
	private final ScoreBean score;
	private final String targetJid;
	private final String reserveId;

	SubmitScoreTask(MatchPresenter presenter, String matchId, int state, ScoreBean score, String targetJid, String reserveId) {
		owner = presenter;
		this.matchId = matchId;
		this.state = state;
		this.score = score;
		this.targetJid = targetJid;
		this.reserveId = reserveId;
	}

    @Override
	public final void run() {
 		boolean submitScore = owner.matchService.submitScore(matchId, state, score);
        MatchPresenter.postRunnable(owner, new ShowScoreTask(this, state, submitScore));
		if (submitScore) {
			// A null score throws here when the submit succeeds.
			MatchPresenter.sendUpdateMessage(owner, this.targetJid, this.reserveId, this.matchId, this.score.toString());
		}
	}
}

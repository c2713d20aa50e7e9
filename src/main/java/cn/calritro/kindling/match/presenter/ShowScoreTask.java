/*
 * Passes the state SubmitScoreTask submitted, and whether the submit succeeded, to the match
 * view's showScore.
 */
package cn.calritro.kindling.match.presenter;

final class ShowScoreTask implements Runnable {
	final SubmitScoreTask owner;
	private final int state;
	private final boolean submit;

	ShowScoreTask(SubmitScoreTask submitscoretask, int state, boolean submit) {
		owner = submitscoretask;
		this.state = state;
        this.submit = submit;
	}

    @Override
	public final void run() {
        owner.owner.view.showScore(state, submit);
	}
}

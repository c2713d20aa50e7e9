/*
 * Presenter for a single match screen: each public action wraps its arguments in a task and hands
 * it to the inherited runInBackground, and each task reports back by posting a Show task that
 * calls the MatchView. The hosting Activity must implement MatchView, since the constructor casts
 * it. The two static helpers give the package's tasks access to post() and one shared way to send
 * update messages.
 */
package cn.calritro.kindling.match.presenter;

import android.app.Activity;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.match.ScoreBean;
import cn.calritro.kindling.bean.message.MatchUpdateMessage;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.MatchService;
import cn.calritro.kindling.service2.UserRepository;

public final class MatchPresenter extends BasePresenter {
	MatchView view;
	MatchService matchService;
	UserRepository userService;

	public MatchPresenter(Activity activity) {
		super(activity);
		matchService = new MatchService(activity);
		userService = new UserRepository(activity);
		// Throws ClassCastException if the activity does not implement MatchView.
		view = (MatchView) activity;
	}

	// lets the tasks of this package reach the inherited post()
	static void postRunnable(MatchPresenter presenter, Runnable runnable) {
		presenter.post(runnable);
	}

	/**
	 * Shared by CheckMatchTask (empty scope) and SubmitScoreTask (scope is the score's
	 * toString()); the remark starts with the local user's nickname.
	 */
	static void sendUpdateMessage(MatchPresenter presenter, String targetJid, String reserveId, String matchId, String scope) {
		MatchUpdateMessage matchUpdateMessage = new MatchUpdateMessage();
		matchUpdateMessage.setMatchId(matchId);
		matchUpdateMessage.setTargetJid(targetJid);
		matchUpdateMessage.setReserveId(reserveId);
		matchUpdateMessage.setScope(scope);
		matchUpdateMessage.setRemark((new StringBuilder(String.valueOf(AppConfig.myInfo.getNickname()))).append("更新了与您的对战记录").toString());
		MessageManager.getInstance(presenter.activity).sendMessage(matchUpdateMessage);
	}

	/**
	 * Argument order differs between these methods and the task constructors; each method reorders
	 * them, e.g. acceptMatch passes matchId before targetJid.
	 */
	public final void acceptMatch(String targetJid, String reserveId, String matchId, String scope) {
		runInBackground(new AcceptMatchTask(this, matchId, targetJid, reserveId, scope));
	}

	public final void finishMatch(String targetJid, String reserveId, String matchId, String scope) {
		runInBackground(new FinishMatchTask(this, matchId, targetJid, reserveId, scope));
	}

	public final void loadMatch(String matchId, String scope, String reserveId, String target) {
		runInBackground(new LoadMatchTask(this, matchId, scope, reserveId, target));
	}

	public final void requestMatchCheck(String targetJid, String reserveId, String matchId) {
		runInBackground(new CheckMatchTask(this, matchId, targetJid, reserveId));
	}

	public final void submitScore(String targetJid, String reserveId, String matchId, int state, ScoreBean score) {
		runInBackground(new SubmitScoreTask(this, matchId, state, score, targetJid, reserveId));
	}
}

/*
 * Background job behind MatchPresenter.acceptMatch: it calls the match service's finishMatch for
 * the match id, posts the boolean result to the view through ShowAcceptTask, and only when that
 * result is true sends the opponent a MatchAcceptMessage through MessageManager.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.MatchAcceptMessage;
import cn.calritro.kindling.event.MessageManager;

final class AcceptMatchTask implements Runnable {
	final MatchPresenter owner;
	private final String matchId;
	private final String reserveId;
	private final String scope;
	private final String targetJid;

	AcceptMatchTask(MatchPresenter presenter, String matchId, String targetJid, String reserveId, String scope) {
		owner = presenter;
		this.matchId = matchId;
		this.targetJid = targetJid;
		this.reserveId = reserveId;
		this.scope = scope;
	}

    @Override
	public final void run() {
        boolean matchResult = this.owner.matchService.finishMatch(this.matchId);
        // The result is posted before the message is built, so the view hears the outcome even if
        // building or sending the message throws afterwards.
        MatchPresenter.postRunnable(this.owner, new ShowAcceptTask(this, matchResult));
		if (matchResult) {
			MatchAcceptMessage matchAcceptMessage = new MatchAcceptMessage();
            matchAcceptMessage.setMatchId(this.matchId);
            matchAcceptMessage.setTargetJid(this.targetJid);
            matchAcceptMessage.setReserveId(this.reserveId);
            matchAcceptMessage.setScope(this.scope);
			// The remark is the local user's nickname followed by a fixed Chinese sentence; a null
			// nickname becomes the text "null" through String.valueOf.
			matchAcceptMessage.setRemark((new StringBuilder(String.valueOf(AppConfig.myInfo.getNickname()))).append("接受了您提交的对战结果。").toString());
            MessageManager.getInstance(this.owner.activity).sendMessage(matchAcceptMessage);
		}
	}
}

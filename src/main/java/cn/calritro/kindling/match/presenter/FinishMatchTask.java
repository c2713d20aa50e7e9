/*
 * Background job behind MatchPresenter.finishMatch: calls the match service's startMatch for the
 * match id and, when that returns true, sends the opponent a MatchFinishMessage carrying the
 * match, reserve and scope. The boolean is then posted to the view through ShowFinishTask.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.MatchFinishMessage;
import cn.calritro.kindling.event.MessageManager;

final class FinishMatchTask implements Runnable {
    final MatchPresenter owner;
    private final String matchId;
    private final String scope;
    private final String reserveId;
    private final String targetJid;

    FinishMatchTask(MatchPresenter presenter, String matchId, String targetJid, String reserveId, String scope) {
        owner = presenter;
        this.matchId = matchId;
        this.targetJid = targetJid;
        this.reserveId = reserveId;
        this.scope = scope;
    }

    @Override
    public final void run() {
        boolean matchFinish = owner.matchService.startMatch(matchId);
        if (matchFinish) {
            // send finish to target
            MatchFinishMessage matchFinishMessage = new MatchFinishMessage();
            matchFinishMessage.setMatchId(matchId);
            matchFinishMessage.setTargetJid(targetJid);
            matchFinishMessage.setReserveId(reserveId);
            matchFinishMessage.setScope(scope);
            matchFinishMessage
                    .setRemark(((new StringBuilder(String.valueOf(AppConfig.myInfo.getNickname()))).append("提交了与您的对战对果，请确认")
                            .toString()));
            MessageManager.getInstance(owner.activity).sendMessage(matchFinishMessage);
        }
        // Unlike AcceptMatchTask, the result is posted only after the message is sent, so an
        // exception while sending keeps the view from hearing the outcome.
        MatchPresenter.postRunnable(owner, new ShowFinishTask(this, matchFinish));
    }
}

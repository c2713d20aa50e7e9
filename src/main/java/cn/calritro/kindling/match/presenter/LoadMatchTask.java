/*
 * Loads one match and makes sure both its master and target JIDs are set before posting it to the
 * view through ShowMatchTask. A side that is the local user takes the local JID; a side still
 * empty after that is looked up through the user repository by its user id.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.match.MatchInfoBean;

final class LoadMatchTask implements Runnable {
	final MatchPresenter owner;
	private final String matchId;
	private final String reserveId;
	private final String targetId;
	private final String scope;

	LoadMatchTask(MatchPresenter presenter, String matchId, String scope, String reserveId, String targetId) {
		owner = presenter;
		this.matchId = matchId;
		this.scope = scope;
		this.reserveId = reserveId;
		this.targetId = targetId;
	}

    @Override
	public final void run() {
		// The result is used without a null check, so getMatchInfo must return a bean here.
		MatchInfoBean matchInfo = owner.matchService.getMatchInfo(matchId, scope, reserveId, targetId);
		boolean flag = AppConfig.myInfo.getUserId().equals(matchInfo.getMasterId());
		if (flag)
			matchInfo.setMasterJid(AppConfig.myInfo.getUserJid());
		if (AppConfig.myInfo.getUserId().equals(matchInfo.getTargetId()))
			matchInfo.setTargetJid(AppConfig.myInfo.getUserJid());
		// Runs after the local-user checks, so the repository is only asked for a side that isn't
		// the local user and came back without a JID.
		if (StringUtils.isEmpty(matchInfo.getTargetJid()))
			matchInfo.setTargetJid(owner.userService.getUserInfo(matchInfo.getTargetId()).getUserJid());
		if (StringUtils.isEmpty(matchInfo.getMasterJid()))
			matchInfo.setMasterJid(owner.userService.getUserInfo(matchInfo.getMasterId()).getUserJid());
        MatchPresenter.postRunnable(owner, new ShowMatchTask(this, matchInfo));
	}
}

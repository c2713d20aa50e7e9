/*
 * Fetches a reserve's info for the local user and shows its match list right away through
 * ShowMatchListTask. Then it copies user name, nickname and icon from the reserve's players onto
 * the master and target sides of each match and posts the same list again through
 * ShowReserveMatchesTask. The second post happens only when the match list is non-empty.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.match.MatchInfoBean;
import cn.calritro.kindling.bean.match.ReserveMatchAllInParams;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

import java.util.Iterator;
import java.util.List;

final class LoadReserveMatchesTask implements Runnable {
	final ReservePresenter owner;
	private final String reserveId;

	LoadReserveMatchesTask(ReservePresenter presenter, String reserveId) {
		owner = presenter;
		this.reserveId = reserveId;
	}

    @Override
	public final void run() {
        ReserveMatchAllInParams reserveMatchInParams = new ReserveMatchAllInParams();
        reserveMatchInParams.setUserId(AppConfig.myInfo.getUserId());
        reserveMatchInParams.setReserveId(reserveId);
        ReserveInfoBean reserveInfoBean = owner.matchService.getReserveInfo(reserveMatchInParams);
        // The returned bean is used directly, so getReserveInfo must not return null; the two
        // lists it holds may be null.
        List matchList = reserveInfoBean.getMatchList();
        List playerList = reserveInfoBean.getPlayers();
        // Posted before the empty check, so the view gets at least one showMatchList call; e.g. an
        // empty list yields exactly one.
        ReservePresenter.postRunnable(owner, new ShowMatchListTask(this, matchList));
        if (matchList == null || matchList.size() == 0) {
            return;
        } else {
            for (Iterator iterator = matchList.iterator(); iterator.hasNext();) {
                MatchInfoBean matchInfoBean = (MatchInfoBean) iterator.next();
                // With no players every match stays unchanged, yet the loop still ends in the
                // second post.
                if (playerList == null || playerList.size() == 0)
                    continue;
                for (Iterator iterator1 = playerList.iterator(); iterator1.hasNext();) {
                    ReservePlayerBean playerBean = (ReservePlayerBean) iterator1.next();
                    // Both sides are matched against a player's getUserId.
                    if (matchInfoBean.getMasterId().equals(playerBean.getUserId())) {
                        matchInfoBean.setMasterName(playerBean.getUserName());
                        matchInfoBean.setMasterIcon(playerBean.getIcon());
                        matchInfoBean.setMasterNickname(playerBean.getNickname());
                    }
                    // Not an else-if: a player whose id equals both sides fills both.
                    if (matchInfoBean.getTargetId().equals(playerBean.getUserId())) {
                        matchInfoBean.setTargetName(playerBean.getUserName());
                        matchInfoBean.setTargetNickname(playerBean.getNickname());
                        matchInfoBean.setTargetIcon(playerBean.getIcon());
                    }
                }
            }
            ReservePresenter.postRunnable(owner, new ShowReserveMatchesTask(this, matchList));
            return;
        }
	}
}

/*
 * Builds pairings between the local user and each other player of a reserve whose status is 1,
 * then fills them with stored data. The new list, every entry at status "0", is shown at once
 * through ShowBuiltMatchesTask. Then the reserve's stored matches are fetched, and each pairing
 * that matches a stored one takes its score, id, status and submit fields. The same list is then
 * posted again through ShowMergedMatchesTask.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.match.MatchInfoBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BuildMatchesTask implements Runnable {
	final ReservePresenter owner;
	private final ReserveInfoBean reserveInfo;

	BuildMatchesTask(ReservePresenter presenter, ReserveInfoBean reserveInfoBean) {
		owner = presenter;
		reserveInfo = reserveInfoBean;
	}

    @Override
	public final void run() {
        List matchInfoBeans = new ArrayList();
        for (Iterator iterator = reserveInfo.getPlayers().iterator(); iterator.hasNext();) {
            ReservePlayerBean playerBean = (ReservePlayerBean) iterator.next();
            // Skips players whose status isn't 1 and the local user; e.g. players A (1), B (0) and
            // me (1) give one entry, me against A.
            if (playerBean.getStatus() != 1 || playerBean.getUserId().equals(AppConfig.myInfo.getUserId()))
                continue;
            MatchInfoBean matchInfoBean = new MatchInfoBean();
            matchInfoBean.setMasterId(AppConfig.myInfo.getUserId());
            matchInfoBean.setMasterName(AppConfig.myInfo.getUserName());
            matchInfoBean.setMasterNickname(AppConfig.myInfo.getNickname());
            matchInfoBean.setMasterIcon(AppConfig.myInfo.getIcon());
            matchInfoBean.setReserveId(reserveInfo.getId());
            matchInfoBean.setTargetId(playerBean.getUserId());
            matchInfoBean.setTargetName(playerBean.getUserName());
            matchInfoBean.setTargetNickname(playerBean.getNickname());
            matchInfoBean.setTargetIcon(playerBean.getIcon());
            matchInfoBean.setStatus("0");
            matchInfoBeans.add(matchInfoBean);
        }

        // The view gets the same list whose beans the loop below then changes in place.
        ReservePresenter.postRunnable(owner, new ShowBuiltMatchesTask(this, matchInfoBeans));
        List matchInfos = owner.matchService.getReserveMatches(reserveInfo.getId());
        // A null result ends the task after the first post, leaving every entry at status "0" and
        // no second post.
        if (matchInfos == null)
            return;
        Iterator iterator3 = matchInfoBeans.iterator();

        do {
            if (!iterator3.hasNext())
                break;
            MatchInfoBean matchInfoBean1 = (MatchInfoBean) iterator3.next();
            if (matchInfos == null)
                continue;
            Iterator iterator4 = matchInfos.iterator();
            while (iterator4.hasNext()) {
                MatchInfoBean matchInfoBean2 = (MatchInfoBean) iterator4.next();
                // A stored match counts in either direction: master and target equal, or swapped,
                // so a match the other player created also merges.
                if (matchInfoBean2.getMasterId().equals(matchInfoBean1.getMasterId())
                        && matchInfoBean2.getTargetId().equals(matchInfoBean1.getTargetId())
                        || matchInfoBean2.getMasterId().equals(matchInfoBean1.getTargetId())
                        && matchInfoBean2.getTargetId().equals(matchInfoBean1.getMasterId())) {
                    matchInfoBean1.setScore(matchInfoBean2.getScore());
                    matchInfoBean1.setId(matchInfoBean2.getId());
                    matchInfoBean1.setStatus(matchInfoBean2.getStatus());
                    matchInfoBean1.setSubmitResultTime(matchInfoBean2.getSubmitResultTime());
                    matchInfoBean1.setSubmitResultUser(matchInfoBean2.getSubmitResultUser());
                }
            }
        } while (true);
        ReservePresenter.postRunnable(owner, new ShowMergedMatchesTask(this, matchInfoBeans));
	}
}

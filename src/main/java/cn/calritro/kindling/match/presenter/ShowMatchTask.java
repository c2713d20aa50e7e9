/*
 * Hands the match bean from LoadMatchTask, with both JIDs already filled, to the match view's
 * showMatch.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.bean.match.MatchInfoBean;

final class ShowMatchTask implements Runnable {
	final LoadMatchTask owner;
	private final MatchInfoBean bean;

	ShowMatchTask(LoadMatchTask loadmatchtask, MatchInfoBean matchInfoBean) {
        owner = loadmatchtask;
		bean = matchInfoBean;
	}

    @Override
	public final void run() {
        owner.owner.view.showMatch(bean);
	}
}

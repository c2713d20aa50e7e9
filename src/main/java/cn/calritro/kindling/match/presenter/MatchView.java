/*
 * Callbacks the match tasks deliver through post(): the loaded match, and the results of finish,
 * score submit, accept and check.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.bean.match.MatchInfoBean;

public interface MatchView {
	public abstract void showMatch(MatchInfoBean bean);
	public abstract void showFinish(boolean flag);
	public abstract void showScore(int i, boolean flag);
	public abstract void showAccept(boolean flag);
	public abstract void showCheck(int i);
}

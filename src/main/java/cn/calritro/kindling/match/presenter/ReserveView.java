/*
 * Single callback through which all four reserve list tasks show a list.
 */
package cn.calritro.kindling.match.presenter;

import cn.calritro.kindling.bean.match.MatchInfoBean;

import java.util.List;

public interface ReserveView {
	public abstract void showMatchList(List<MatchInfoBean> matchs);
}

/*
 * Timer tick for the match list's submit window: each run posts a new RefreshUpdater through
 * activity.matchPresenter rather than touching views itself.
 */
package cn.calritro.kindling.activity.match;

import java.util.TimerTask;

/**
 * 刷新数据触发器
 */
final class RefreshTask extends TimerTask {

    final MatchListActivity activity;

    /**
     * 初始化对象实例
     *
     * @param matchListActivity 约战列表页面
     */
    RefreshTask(MatchListActivity matchListActivity) {
        this.activity = matchListActivity;
    }

    @Override
    public final void run() {
        activity.matchPresenter.post(new RefreshUpdater(this));
    }
}

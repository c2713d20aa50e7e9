/*
 * Timer tick for the match info screen's countdown: each run posts a fresh CountdownUpdater
 * through activity.matchPresenter, which does the view work.
 */
package cn.calritro.kindling.activity.match;

import java.util.TimerTask;

/**
 * 倒计时触发器
 */
final class CountdownTask extends TimerTask {

    final MatchInfoActivity activity;

    /**
     * 初始化对象实例
     *
     * @param matchInfoActivity 约战信息页面
     */
    CountdownTask(MatchInfoActivity matchInfoActivity) {
        this.activity = matchInfoActivity;
    }

    @Override
    public final void run() {
        activity.matchPresenter.post(new CountdownUpdater(this));
    }
}

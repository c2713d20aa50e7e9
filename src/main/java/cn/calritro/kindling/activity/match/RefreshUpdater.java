/*
 * Shows in emptyView how long results can still be submitted on the match list, and once the time
 * is gone shows 已结束 and cancels countdownTimer.
 */
package cn.calritro.kindling.activity.match;

import android.text.Html;
import android.text.Spanned;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;

import java.util.Date;

/**
 * 刷新数据更新器
 */
final class RefreshUpdater implements Runnable {

    final RefreshTask task;

    /**
     * 初始化对象实例
     *
     * @param refreshTask 刷新定时器
     */
    RefreshUpdater(RefreshTask refreshTask) {
        this.task = refreshTask;
    }

    @Override
    public final void run() {
        // 获取当前时间
        Date curTime = new Date();

        // 计算剩余时间
        int seconds = (int) (DateUtil.difference(DateField.SECOND, task.activity.deadline, curTime));
        // Only a negative difference ends the refresh; at exactly 0 the text reads 0分0秒 and the
        // timer keeps running.
        if (seconds < 0) {
            // 结束刷新定时器
            task.activity.countdownTimer.cancel();

            // 显示结束提示
            task.activity.emptyView.setText(Html.fromHtml("<font color='#ff8000'>已结束</font>"));
        } else {
            // 计算分钟
            int minute = seconds / 60;
            // Both parts are always shown, zeros included: 59 seconds reads 0分59秒.
            seconds = seconds % 60;

            // 显示剩余时间
            Spanned tips = Html.fromHtml("<font color='#ff8000'>" + minute + "</font>分<font color='#ff8000'>" + seconds + "</font>秒后停止提交对战结果");
            task.activity.emptyView.setText(tips);
        }
    }
}

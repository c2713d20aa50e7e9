/*
 * Refreshes the match info screen's auto-confirm countdown once per tick: once the deadline has
 * passed it hides bottomPanel and cancels countdownTimer, otherwise it writes the remaining
 * minutes and seconds into timeView.
 */
package cn.calritro.kindling.activity.match;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.AppConfig;

import java.util.Date;

/**
 * 倒计时显示更新器
 */
final class CountdownUpdater implements Runnable {

    final CountdownTask task;

    /**
     * 初始化对象实例
     *
     * @param countdownTask 定时器
     */
    CountdownUpdater(CountdownTask countdownTask) {
        this.task = countdownTask;
    }

    @Override
    public final void run() {
        // 获取当前日期
        Date date = new Date();

        if (task.activity.deadline.before(date)) {
            task.activity.bottomPanel.setVisibility(View.GONE);
            task.activity.countdownTimer.cancel();
        } else {
            // Remaining seconds as DateUtil.difference returns them, split below into minutes and
            // seconds; for example 125 gives 2 and 5, shown as 2分5秒.
            int second = (int) (DateUtil.difference(DateField.SECOND, task.activity.deadline, date));

            // 计算分钟
            int minute = second / 60;

            // 计算秒钟
            second = second % 60;

            Spanned timeString;
            // 判断结果是否由自己提交
            if (task.activity.matchInfo.getSubmitResultUser().equals(AppConfig.myInfo.getUserId())) {
                // A part that is zero is left out: 120 seconds shows only 2分, and at 0 both parts
                // drop, leaving just the tail text.
                timeString = Html.fromHtml((minute > 0 ? "<font color='#ff8000'>" + minute + "</font>分" : "") + (second > 0 ? "<font color='#ff8000'>" + second + "</font>秒" : "") + "后对方未确认将自动确认");
            } else {
                timeString = Html.fromHtml((minute > 0 ? "<font color='#ff8000'>" + minute + "</font>分" : "") + (second > 0 ? "<font color='#ff8000'>" + second + "</font>秒" : "") + "后自动确认");
            }

            task.activity.timeView.setText(timeString);
        }
    }
}

/*
 * Copies our side's score from the score dialog wheel into its TextView when a scroll ends, and
 * raises the activity's finished flag on a real change, which ScoreDialogDismissListener reads to
 * decide whether to submit.
 */
package cn.calritro.kindling.activity.match;

import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.listener.OnWheelScrollListener;

/**
 * 我方比分滚轮监听器
 */
final class MasterScoreWheelListener implements OnWheelScrollListener {

    final MatchItemClickListener clickListener;
    // 比分滚轮
    private final WheelView wheelView;
    // 比分显示控件
    private final TextView scoreView;

    /**
     * 初始化对象实例
     *
     * @param scoreDialogWheelView   比分滚轮
     * @param masterScoreView 我方比分控件
     */
    MasterScoreWheelListener(MatchItemClickListener listener, WheelView scoreDialogWheelView, TextView masterScoreView) {
        this.clickListener = listener;

        this.wheelView = scoreDialogWheelView;
        this.scoreView = masterScoreView;
    }

    /**
     * Reads the wheel given at construction, not the wheel argument; equal text, such as 3 over 3,
     * leaves both the flag and the view untouched.
     */
    @Override
    public final void onScrollFinished(WheelView wheel) {
        // 获取滚动后的数值
        String curValue = this.wheelView.getCurrentValue();

        // 判断滚轮滚动后与滚动前的数值是否发生变化
        if (!curValue.equals(scoreView.getText() + "")) {
            // 标记比分已修改
            clickListener.activity.finished = true;

            // 设置数值
            scoreView.setText(curValue);
        }
    }
}

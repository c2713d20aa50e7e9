/*
 * Acts when the score picker dialog closes: a tied score is refused and both score views are
 * rolled back, otherwise a score changed by either wheel listener is sent through
 * matchPresenter.submitScore and the row switches to a waiting state. The finished flag on the
 * activity, set by MasterScoreWheelListener and TargetScoreWheelListener, is what separates a
 * changed score from a dialog closed without edits.
 */
package cn.calritro.kindling.activity.match;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.calritro.kindling.bean.match.MatchResultItemBean;
import cn.calritro.kindling.bean.match.ScoreBean;
import cn.calritro.kindling.util.DialogUtil;

/**
 * 比分选择框关闭事件
 */
final class ScoreDialogDismissListener implements DialogInterface.OnDismissListener {

    // 我方比分
    private final TextView masterScoreView;

    // 对方比分
    private final TextView targetScoreView;

    // 结果项
    private final MatchResultItemBean resultItem;

    // 完成按钮
    private final TextView buttonView;

    // 状态图标
    private final ImageView statusIcon;

    // 加载条
    private final ProgressBar progressBar;

    final MatchItemClickListener clickListener;

    /**
     * 初始化对象实例
     *
     * @param masterScoreView 我方比分控件
     * @param targetScoreView 对方比分控件
     * @param item            比分项
     * @param buttonView      完成按钮
     * @param statusIcon      状态图标
     * @param progressBar     加载条
     */
    ScoreDialogDismissListener(MatchItemClickListener listener, TextView masterScoreView, TextView targetScoreView, MatchResultItemBean item, TextView buttonView, ImageView statusIcon, ProgressBar progressBar) {
        this.clickListener = listener;

        this.masterScoreView = masterScoreView;
        this.targetScoreView = targetScoreView;
        this.resultItem = item;
        this.buttonView = buttonView;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
    }

    /**
     * Both score texts must parse as integers, or parseInt throws before anything else runs. The
     * tie check comes first, so 2 against 2 is refused even when the wheels were not moved.
     */
    @Override
    public final void onDismiss(DialogInterface arg0) {
        // 判断双方比分是否相同
        if (Integer.parseInt(masterScoreView.getText() + "") == Integer.parseInt(targetScoreView.getText() + "")) {
            // 显示提示信息
            DialogUtil.showMessage(clickListener.activity.context, "比分无效");

            // 恢复数值
            masterScoreView.setText(masterScoreView.getTag() + "");
            // Restores from each view's tag, so the tags must hold the scores from before the
            // dialog opened.
            targetScoreView.setText(targetScoreView.getTag() + "");

            return;
        }

        // With finished still false the dismiss does nothing, so 3 to 1 left unscrolled is not
        // submitted; this method does not clear the flag.
        if (clickListener.activity.finished) {
            // 获取比分
            ScoreBean score = new ScoreBean();
            score.setMasterId(clickListener.activity.matchInfo.getMasterId());
            score.setTargetId(clickListener.activity.matchInfo.getTargetId());
            score.setMasterScore(Integer.parseInt(masterScoreView.getText() + ""));
            score.setTargetScore(Integer.parseInt(targetScoreView.getText() + ""));

            // 提交结果
            clickListener.activity.matchPresenter.submitScore(clickListener.activity.matchInfo.getTargetJid(), clickListener.activity.matchInfo.getReserveId(), clickListener.activity.matchInfo.getId(), resultItem.getItem(), score);

            // 隐藏完成按钮
            buttonView.setVisibility(View.GONE);

            // 隐藏状态图标
            statusIcon.setVisibility(View.GONE);

            // 显示等待进度条
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}

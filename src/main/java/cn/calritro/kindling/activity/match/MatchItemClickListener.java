/*
 * Opens a score dialog for one round row, but only while the activity's editable flag is set, with
 * two wheels from 0 to 30 for the master and target points. Each wheel's listener gets the
 * matching score text in the row, and the dismiss listener gets both texts, the round item and the
 * row's time, edit icon and progress views.
 */
package cn.calritro.kindling.activity.match;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.aframework.view.adapter.NumericWheelAdapter;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.match.MatchResultItemBean;

/**
 * 点击对战记录显示成绩录入面板
 */
final class MatchItemClickListener implements View.OnClickListener {

	private final MatchResultItemBean resultItem;

	final MatchInfoActivity activity;

	MatchItemClickListener(MatchInfoActivity activity,
			MatchResultItemBean resultItem) {
		this.activity = activity;
		this.resultItem = resultItem;
	}

	@Override
	public final void onClick(View v) {
		if (activity.editable) {
			AlertDialog dialog = new AlertDialog.Builder(activity.context)
					.create();
			// The dialog window is filled only after show(), once the dialog has created its
			// window.
			dialog.show();
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
			Window window = dialog.getWindow();
			window.setContentView(R.layout.dialog_scores);

			// v is the tapped round row, so the score texts are looked up in it and not in the
			// dialog.
			TextView masterScoreText = (TextView) v
					.findViewById(R.id.master_score);
			TextView targetScoreText = (TextView) v
					.findViewById(R.id.target_score);

			WheelView masterWheelView = (WheelView) window
					.findViewById(R.id.master_score_wheel);
			WheelView targetWheelView = (WheelView) window
					.findViewById(R.id.target_score_wheel);
			// The current texts are saved as tags so that showScore can restore them if the
			// submission fails.
			masterScoreText.setTag(masterScoreText.getText());
			targetScoreText.setTag(targetScoreText.getText());

			ProgressBar progressBar = (ProgressBar) v
					.findViewById(R.id.progress);
			TextView timeText = (TextView) v.findViewById(R.id.start_time);
			ImageView editIconView = (ImageView) v.findViewById(R.id.edit_icon);
			masterWheelView.setVisibleItems(7);
			masterWheelView.disableCyclic();
			masterWheelView.setAdapter(new NumericWheelAdapter(0, 30));
			// Each wheel starts at the row's current points, so a row showing 11 opens the wheel
			// at 11.
			masterWheelView.setCurrentValue(masterScoreText.getText() + "");
			masterWheelView
					.addChangedListener(new MasterScoreWheelListener(this, masterWheelView,
							masterScoreText));

			targetWheelView.setVisibleItems(7);
			targetWheelView.disableCyclic();
			targetWheelView.setAdapter(new NumericWheelAdapter(0, 30));
			targetWheelView.setCurrentValue(targetScoreText.getText() + "");
			targetWheelView
					.addChangedListener(new TargetScoreWheelListener(this, targetWheelView,
							targetScoreText));

			dialog.setOnDismissListener(new ScoreDialogDismissListener(this, masterScoreText,
					targetScoreText, resultItem, timeText, editIconView,
					progressBar));
		}
	}
}

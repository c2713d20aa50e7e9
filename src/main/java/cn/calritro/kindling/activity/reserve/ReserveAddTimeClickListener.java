/*
 * Makes the same three-way choice as the date listener: a message when no stadium is selected, and
 * the time-choosing screen in start mode 1 under requestLogin for online apply. In the remaining
 * case it opens a ReserveSelectDialog bound to the start and end time fields and reveals the
 * time-interval text.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.RequestCodes;
import cn.calritro.kindling.dialog.ReserveSelectDialog;
import cn.calritro.kindling.util.DialogUtil;

final class ReserveAddTimeClickListener implements View.OnClickListener {
		ReserveAddTimeClickListener(ReserveAddActivity activity) {
			this.activity=activity;
		}

		final ReserveAddActivity activity;

		public final void onClick(View view)
		{
			if (!this.activity.stadiumSelected)
				DialogUtil.showMessage(this.activity.context, "请先选择场馆");
			else if (AppConfig.reserveParams.isOnlineApply()){
				Intent intent = new Intent(this.activity.context, ReserveAddChooseTimeActivity.class);
				intent.putExtra("startMode", 1);
				this.activity.startActivityForResult(intent, RequestCodes.requestLogin);
			}else
			{
				// The dialog is built lazily once and reused from the activity field on later
				// taps.
				if (this.activity.selectDialog == null)
					this.activity.selectDialog = new ReserveSelectDialog(this.activity.context, this.activity.startTimeEdit, this.activity.endTimeEdit);
				this.activity.selectDialog.show();
				// The interval text is made visible as soon as the dialog opens, before any time
				// is chosen.
				this.activity.timeIntervalText.setVisibility(View.VISIBLE);
			}
		}
	}

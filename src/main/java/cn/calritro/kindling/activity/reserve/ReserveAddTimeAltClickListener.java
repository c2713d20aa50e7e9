/*
 * Picks how the reservation date is entered. With no stadium selected, it shows a message asking
 * for one first. When reserveParams reports online apply, it opens ReserveAddChooseTimeActivity in
 * start mode 1. Otherwise it shows a date picker bound to the date field.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.RequestCodes;
import cn.calritro.kindling.dialog.DatePickerDialog;
import cn.calritro.kindling.util.DialogUtil;

final class ReserveAddTimeAltClickListener implements View.OnClickListener {
		ReserveAddTimeAltClickListener(ReserveAddActivity activity) {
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
				// The result is requested under requestLogin, so the add screen receives the
				// chosen times tagged with that code.
				this.activity.startActivityForResult(intent, RequestCodes.requestLogin);
			}else
			{
				// The picker is created once and kept on the activity, so later taps reuse the
				// same instance.
				if (this.activity.datePickerDialog == null)
					this.activity.datePickerDialog = new DatePickerDialog(this.activity.context, this.activity.dateEdit);
				this.activity.datePickerDialog.show();
			}
		}
	}

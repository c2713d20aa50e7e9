/*
 * Dialog for adding a reservation over a selected time range. showTimeRange offers a start and an
 * end time, plus half-step alternatives when the range allows, and clears the text fields. Each
 * time view keeps its value as a Float tag, and paired click listeners keep one view of each start
 * or end pair selected. SubmitReservationListener reads the selected tags and the text fields and
 * passes them to the presenter's submitBooking. CallLogFetchListener can fill the fields from the
 * newest call.
 */
package cn.calritro.kindling.activity.manage;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.TimeOfDay;
import cn.calritro.kindling.R;
import cn.calritro.kindling.presenter2.SchedulePresenter;

public final class ReservationDialog extends Dialog {

	static boolean modified = false;

	private Button cancelButton;
	private Button submitButton;
	private Button fetchButton;
	EditText phoneEdit;
	EditText nameEdit;
	private TextView titleView;

	TextView startTimeView;
	TextView startHalfView;
	TextView endTimeView;
	TextView endHalfView;

	SchedulePresenter callback;

	public ReservationDialog(Context context, SchedulePresenter callback) {
		super(context, R.style.FullHeightDialog);
		// Must come before setContentView, which adds the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.dialog_reservation);
		cancelButton = (Button) findViewById(R.id.button_cancel);
		submitButton = (Button) findViewById(R.id.button_submit);
		fetchButton = (Button) findViewById(R.id.button_fetch);

		phoneEdit = (EditText) findViewById(R.id.text_phone);
		nameEdit = (EditText) findViewById(R.id.text_name);

		titleView = (TextView) findViewById(R.id.text_title);
		startTimeView = (TextView) findViewById(R.id.slot_start_time);
		startHalfView = (TextView) findViewById(R.id.slot_start_half);
		endHalfView = (TextView) findViewById(R.id.slot_end_half);
		endTimeView = (TextView) findViewById(R.id.slot_end_time);

		// 拿到callback
		this.callback = callback;

		fetchButton.setText("获取");
		cancelButton.setText("取消");
		submitButton.setText("提交");
		titleView.setText("预约新增");

		cancelButton.setOnClickListener(new ReservationCancelListener(this));
		fetchButton.setOnClickListener(new CallLogFetchListener(this));
		submitButton.setOnClickListener(new SubmitReservationListener(this));

		startTimeView.setOnClickListener(new StartSlotClickListener(this));
		startHalfView.setOnClickListener(new StartHalfSlotClickListener(this));
		// The end listeners are crossed: endHalfView gets EndSlotClickListener and endTimeView
		// gets EndHalfSlotClickListener. Each deselects the other view, so clicking either end
		// view leaves it as the only selected end.
		endHalfView.setOnClickListener(new EndSlotClickListener(this));
		endTimeView.setOnClickListener(new EndHalfSlotClickListener(this));
	}

	/**
	 * A range shorter than 1 offers one start and one end. A longer range also offers the
	 * half-step alternatives. The dialog is reused, so the visibility of the optional views is set
	 * again on every call.
	 */
	public final void showTimeRange(float slotStart, float slotEnd) {

		modified = false;

		// Example: 9 to 9.5 offers only 9 and 9.5, both preselected. The hidden startHalfView and
		// endTimeView are not read on submit, because startTimeView and endHalfView are selected.
		if (slotEnd - slotStart < 1) {
			TimeOfDay start = DateUtil.toTimeOfDay(slotStart);
			TimeOfDay end = DateUtil.toTimeOfDay(slotEnd);

			startTimeView.setText(start.formatHour() + ":" + start.formatMinute());
			// Tags hold the raw float values boxed as Float, which SubmitReservationListener casts
			// back.
			startTimeView.setTag(slotStart);
			startTimeView.setSelected(true);

			startHalfView.setVisibility(View.GONE);

			endHalfView.setText(end.formatHour() + ":" + end.formatMinute());
			endHalfView.setTag(slotEnd);
			endHalfView.setSelected(true);

			endTimeView.setVisibility(View.GONE);
		} else {
			TimeOfDay start = DateUtil.toTimeOfDay(slotStart);

			startTimeView.setText(start.formatHour() + ":" + start.formatMinute());
			startTimeView.setTag(slotStart);
			// Example: 9 to 11 offers starts of 9 and 9.5 and ends of 10.5 and 11.
			TimeOfDay startHalf = DateUtil.toTimeOfDay(slotStart + 0.5f);
			startHalfView.setText(startHalf.formatHour() + ":" + startHalf.formatMinute());
			startHalfView.setTag(slotStart + 0.5f);
			startHalfView.setVisibility(View.VISIBLE);

			TimeOfDay end = DateUtil.toTimeOfDay(slotEnd - 0.5f);
			TimeOfDay end_ = DateUtil.toTimeOfDay(slotEnd);
			endHalfView.setText(end.formatHour() + ":" + end.formatMinute());
			endTimeView.setText(end_.formatHour() + ":" + end_.formatMinute());
			endHalfView.setTag(slotEnd - 0.5f);
			endTimeView.setTag(slotEnd);
			endTimeView.setVisibility(View.VISIBLE);

			// Defaults to the full range, with the first start and the last end selected.
			startTimeView.setSelected(true);
			startHalfView.setSelected(false);

			endHalfView.setSelected(false);
			endTimeView.setSelected(true);
		}

		phoneEdit.setText("");
		nameEdit.setText("");
		super.show();
	}
}

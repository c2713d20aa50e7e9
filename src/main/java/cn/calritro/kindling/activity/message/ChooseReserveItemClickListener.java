/*
 * Turns a tapped reservation row into a result Intent for the calling screen and closes the
 * picker.
 */
package cn.calritro.kindling.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class ChooseReserveItemClickListener implements
		AdapterView.OnItemClickListener {

	final ChooseReserveActivity activity;

	ChooseReserveItemClickListener(ChooseReserveActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The chosen reservation goes back to the chat, which sends it as an invite.
		ReserveInfoBean reserve = activity.reserves.get(position);
		// position indexes activity.reserves directly, so that list must be in the same order as
		// the rows shown.
		Intent data = new Intent();
		data.putExtra("reserveId", reserve.getId());
		data.putExtra("title", reserve.getTitle());
		data.putExtra("stadiumName", reserve.getStadiumName());
		data.putExtra("startTime", reserve.getStartTime());
		data.putExtra("endTime", reserve.getEndTime());
		data.putExtra("createUser", reserve.getCreateUser());
		data.putExtra("createUserName", reserve.getCreaterNickname());
		// RESULT_OK and these seven extras are set before finish, so the caller can read them when
		// the picker closes.
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}

package cn.calritro.kindling.activity.manage;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.bean.manage.MyStadiumDigestBean;

/**
 * Opens ManageStatusActivity for the stadium summarised by one digest. The digest's stadium id and
 * sport type are passed as extras under the keys stadiumId and sport.
 */
final class OpenStatusListener implements View.OnClickListener {
	final ManageMainActivity activity;

	private final MyStadiumDigestBean digest;

	OpenStatusListener(ManageMainActivity activity, MyStadiumDigestBean digest) {
		this.activity = activity;
		this.digest = digest;
	}

	public final void onClick(View param) {
		Intent intent = new Intent(activity.context, ManageStatusActivity.class);
		intent.putExtra("stadiumId", digest.getStadiumId());
		intent.putExtra("sport", digest.getSportType());
		activity.startActivity(intent);
	}
}

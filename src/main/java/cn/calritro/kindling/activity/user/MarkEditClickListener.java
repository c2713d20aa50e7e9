/*
 * Opens the mark editor for a result. The info screen's current marks are passed as a JSON string
 * under the "marks" extra, so the editor starts from the existing set.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

final class MarkEditClickListener implements View.OnClickListener {

	final UserSettingInfoActivity activity;

	MarkEditClickListener(UserSettingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent(activity.context, UserMarkEditActivity.class);
        intent.putExtra("marks", JSON.toJSONString(activity.marks));
        activity.startActivityForResult(intent, 1);
	}

}

/*
 * Collects the feedback text and contact fields and sends them to the presenter, showing a loading
 * dialog first.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.util.DialogUtil;

final class FeedBackSubmitListener implements View.OnClickListener {

	final UserSettingFeedBackActivity activity;

	FeedBackSubmitListener(UserSettingFeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // Each value stays null when its field is empty, so the presenter gets null rather than an
        // empty string.
        String content = null;
        String connect = null;
        if(!StringUtils.isEmpty(activity.contentEdit.getText().toString())){
        	content = activity.contentEdit.getText().toString();
        }
        if(!StringUtils.isEmpty(activity.contactEdit.getText().toString())){
        	connect = activity.contactEdit.getText().toString();
        }
        // When both fields are empty the click does nothing. If either field has text the request
        // goes out, possibly with one null value.
        if(StringUtils.isEmpty(activity.contentEdit.getText().toString())&&(StringUtils.isEmpty(activity.contactEdit.getText().toString()))){
        }else{
        	DialogUtil.showLoading(activity.context);
        	activity.presenter.login(connect,content);
        }
	}

}

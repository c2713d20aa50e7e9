package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.kindling.util.DialogUtil;

/**
 * Submit button of the mark edit screen. With a pending mark it sends that mark's id to
 * updateRemark and shows loading. With no pending mark it behaves like the back button.
 */
final class MarkSubmitListener implements OnClickListener {
	final UserMarkEditActivity outer;

	MarkSubmitListener(UserMarkEditActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		if (outer.pendingMark != null) {
			outer.presenter.updateRemark(outer.pendingMark.getId());
			DialogUtil.showLoading(outer.context);
		} else {
			outer.onBackPressed();
		}
	}
}

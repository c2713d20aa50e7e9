/*
 * Turns a pull on the application list into a page request. A pull from the top restarts at page
 * 0, and a pull from the bottom asks for the next page. Both write the activity's shared pageIndex
 * and then go through the presenter's loadApplications.
 */
package cn.calritro.kindling.activity.manage;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import cn.calritro.kindling.util.DialogUtil;

final class ApplyRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ManageApplyListActivity activity;

	ApplyRefreshListener(ManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> param) {
		if (param.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
			param.setTag(param.getCurrentMode());
			activity.pageIndex = 0;
		} else if (param.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
			// With fewer than 10 items in total, pulling from the end only shows a toast and ends
			// the pull; nothing loads.
			if (activity.totalCount < 10) {
				DialogUtil.showToast(activity.context, "没有了");
				param.onRefreshComplete();
				return;
			} else if (activity.adapter == null) {
				param.setTag(param.getCurrentMode());
				activity.pageIndex = 0;
			} else {
				param.setTag(param.getCurrentMode());
				// Example: after pages 0 and 1 are loaded, pageIndex is 1 and this pull requests
				// page 2.
				activity.pageIndex = activity.pageIndex + 1;
			}
		}

		// Any other mode leaves pageIndex as it was and requests that same page again.
		activity.presenter.loadApplications(activity.pageIndex);
	}
}

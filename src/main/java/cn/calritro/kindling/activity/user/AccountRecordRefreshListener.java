/*
 * Turns pull-to-refresh gestures on the record list into paged load requests. A pull from the top
 * restarts at page 0, a pull from the bottom moves the activity's shared page counter forward, and
 * each gesture then asks the presenter for that page.
 */
package cn.calritro.kindling.activity.user;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import cn.calritro.kindling.AppConfig;

final class AccountRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final UserAccountRecordActivity activity;

	AccountRecordRefreshListener(UserAccountRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if(refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) { //下拉刷新
            // Storing the mode on the view keeps the gesture direction available after this call
            // returns.
            refreshView.setTag(refreshView.getCurrentMode());
            activity.page = 0;
        }else if(refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END){ //上拉加载更多
            if(activity.adapter == null){ //尚无适配器时从第一页加载
                refreshView.setTag(refreshView.getCurrentMode());
                activity.page = 0;
            }else{
                refreshView.setTag(refreshView.getCurrentMode());
                // Example: with page 2 already loaded, a bottom pull sets page to 3.
                activity.page++;
            }
        }
        // Runs for every mode. If the mode is neither of the two above, the page is left as it
        // was.
        activity.presenter.loadRecords(AppConfig.myInfo.getUserId(), activity.page);
	}

}

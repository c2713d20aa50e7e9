/*
 * Turns pull-to-refresh gestures into paged loads. It sets the activity's pageIndex from the pull
 * direction, tags the view with the current mode, then asks the presenter for reservations with
 * the fixed first argument 3 at that page.
 */
package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ReserveSignRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
      ReserveSignRefreshListener(ReserveSignActivity activity) {
		this.activity=activity;
	}

	final ReserveSignActivity activity;

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView)
      {
        // A pull from the start reloads my list from page 0.
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START)
        {
         refreshView.setTag(refreshView.getCurrentMode());
         this.activity.pageIndex = 0;
        }else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END)
        {
          // A pull from the end with no adapter yet means nothing was loaded, so loading starts at
          // page 0 instead of advancing.
          if (this.activity.adapter == null)
          {
            refreshView.setTag(refreshView.getCurrentMode());
            this.activity.pageIndex = 0;
          }else{
            refreshView.setTag(refreshView.getCurrentMode());
            // Example: after pages 0 and 1 are shown, pageIndex is 1 and this pull requests page
            // 2.
            this.activity.pageIndex=this.activity.pageIndex+1;
          }
        }
        // A mode other than the two checked leaves pageIndex as it was but still reloads that
        // page.
        this.activity.presenter.loadReserves(3, this.activity.pageIndex);
      }
    }

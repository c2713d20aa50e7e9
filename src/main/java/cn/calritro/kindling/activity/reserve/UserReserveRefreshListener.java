/*
 * Uses the same paging rules as the sign-list refresh. A pull from the start resets pageIndex to
 * 0, and a pull from the end advances it unless no adapter exists yet. The page is then fetched by
 * searchReservesFiltered with the activity's type and userId.
 */
package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class UserReserveRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	UserReserveRefreshListener(UserReserveActivity activity) {
		this.activity=activity;
	}

	final UserReserveActivity activity;

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
      if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START)
      {
      refreshView.setTag(refreshView.getCurrentMode());
      this.activity.pageIndex = 0;
      }else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END)
      {
        // No adapter means no page was loaded yet, so a pull from the end loads page 0.
        if (this.activity.adapter == null)
        {
          refreshView.setTag(refreshView.getCurrentMode());
          this.activity.pageIndex = 0;
        }else{
          refreshView.setTag(refreshView.getCurrentMode());
          // Example: with pageIndex 3 after pages 0 to 3 are loaded, this pull asks for page 4.
          this.activity.pageIndex += 1;
        }
      }
      // Any other mode leaves pageIndex unchanged but still fetches that page again.
      this.activity.presenter.searchReservesFiltered(this.activity.type, this.activity.pageIndex, this.activity.userId);
    }
  }

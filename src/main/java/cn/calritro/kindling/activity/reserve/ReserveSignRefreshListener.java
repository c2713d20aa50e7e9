package cn.calritro.kindling.activity.reserve;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import cn.calritro.kindling.AppConfig;

/**
 * Loads the sign list page by page in the direction of the pull.
 */
final class ReserveSignRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
      ReserveSignRefreshListener(ReserveSignActivity activity) {
		this.activity=activity;
	}

	final ReserveSignActivity activity;

	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView)
      {
        // A pull from the start does not reset pageIndex. The load below uses the current page.
        if (refreshView.g() == PullToRefreshBase.Mode.PULL_FROM_START)
        {
         // The tag records the direction of this refresh.
         refreshView.setTag(refreshView.g());
         this.activity.presenter.refreshForUser(AppConfig.myInfo.getUserId());
        }else if (refreshView.g() == PullToRefreshBase.Mode.PULL_FROM_END)
        {
          // With no adapter yet, loading starts from page 0.
          if (this.activity.adapter == null)
          {
            refreshView.setTag(refreshView.g());
            this.activity.pageIndex = 0;
          }else{
            refreshView.setTag(refreshView.g());
            this.activity.pageIndex=this.activity.pageIndex+1;
          }
        }
        // This also runs for any other mode, with the tags and page unchanged.
        this.activity.presenter.loadReserveList(3, this.activity.pageIndex);
      }
    }

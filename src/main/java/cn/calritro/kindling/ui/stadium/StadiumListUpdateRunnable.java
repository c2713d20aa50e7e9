/*
 * Applies a loaded page of stadiums to the list on the posting thread. It appends the page when
 * the last gesture was a pull from the end and an adapter exists. Otherwise it replaces the
 * adapter. In both cases it then ends the refresh and dismisses the progress dialog.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.adapter.StadiumInfoAdapter;
import cn.calritro.kindling.util.DialogUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

final class StadiumListUpdateRunnable implements Runnable {
    final private List stadiums;
    final LoadStadiumListRunnable loadTask;

    StadiumListUpdateRunnable(LoadStadiumListRunnable loadTask, List stadiums) {
        this.loadTask = loadTask;
        this.stadiums = stadiums;
    }

    @Override
    public void run() {
        // The tag is the mode stored by ListRefreshListener. It is null if refreshList ran without
        // a pull, and that case falls through to replacing the list.
        PullToRefreshBase.Mode state = (PullToRefreshBase.Mode)loadTask.presenter.listView.getTag();
        if (state == PullToRefreshBase.Mode.PULL_FROM_END && this.loadTask.presenter.adapter != null) {
            this.loadTask.presenter.adapter.addItems(stadiums);
            this.loadTask.presenter.adapter.notifyDataSetChanged();
        }
        else {
            // A new adapter shows only this page and drops any earlier pages.
            loadTask.presenter.adapter = new StadiumInfoAdapter(loadTask.presenter.activity, loadTask.presenter.layoutId, this.stadiums);
            loadTask.presenter.listView.setAdapter(loadTask.presenter.adapter);
        }

        this.loadTask.presenter.listView.onRefreshComplete();
        DialogUtil.dismissProgress();
    }
}

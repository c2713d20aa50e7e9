/*
 * Holds the state of a paged stadium list: adapter, list view, current page and cell layout. Its
 * tasks and ListRefreshListener read and change this state. bindListView must be called before
 * refreshList, because the result handlers use listView and layoutId.
 */
package cn.calritro.kindling.ui.stadium;

import android.app.Activity;

import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.StadiumInfoAdapter;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.StadiumService;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class StadiumListPresenter extends BasePresenter {
    /**
     * This is null until the first page arrives. ListRefreshListener treats null as a reason to
     * restart at page 0.
     */
    StadiumInfoAdapter adapter;
    StadiumService stadiumRepository;
    PullToRefreshListView listView;
    /**
     * This starts at 0 by Java default and is set or advanced only by ListRefreshListener.
     */
    int pageIndex;
    int layoutId;

    public StadiumListPresenter(Activity activity) {
        super(activity);
        this.stadiumRepository = new StadiumService(activity);
    }

    public void refreshList() {
        this.runInBackground(new LoadStadiumListRunnable(this));
    }

    /**
     * This sets the cell layout and installs the refresh listener that drives paging.
     */
    public void bindListView(PullToRefreshListView listView) {
        this.listView = listView;
        layoutId = R.layout.cell_stadium;
        ListRefreshListener listener = new ListRefreshListener(this);
        listView.setOnRefreshListener(listener);
    }
}

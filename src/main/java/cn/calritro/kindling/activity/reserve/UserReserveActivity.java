/*
 * Lists one user's reserves in a pull-to-refresh list. onCreate reads "type" and "userId" from the
 * intent; initView then titles the screen, sets up the list and requests page 0, and initListener
 * wires taps and refreshes. The presenter answers through showSearchResults, which builds the
 * adapter, appends a page or replaces the items, depending on the refresh mode stored as the
 * list's tag.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ReserveListAdapter2;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.reserve.ReserveSearchPresenter;
import cn.calritro.kindling.reserve.ReserveSearchView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 预约活动Activity
 */
public class UserReserveActivity extends BaseActivity implements ReserveSearchView {

    // ***************UI*******************

    int type;
    private PullToRefreshListView listView;
    ReserveListAdapter2 adapter;

    String userId;

    // **************Presenter************

    ReserveSearchPresenter presenter;

    // **************Variable*************

    int pageIndex = 0;
    Context context;

    @Override
    protected final void initView() {

        // Only types 0, 1 and 2 set a title; any other type keeps the default title but is still
        // used for the search.
        switch (type) {

            case 0:
                setTitleText("正在进行的活动");
                break;
            case 1:
                setTitleText("将要进行的活动");
                break;
            case 2:
                setTitleText("已经结束的活动");
                break;
        }

        listView = (PullToRefreshListView) findViewById(R.id.listView);
        // Mode BOTH lets a pull from the start reload and a pull from the end load more.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
        listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");

        // The first request asks for page 0 while the adapter is still null, so its results build
        // the adapter.
        DialogUtil.showProgress(context);
        presenter.searchReservesFiltered(type, 0, userId);

        super.initView();
    }

    @Override
    public final void showSearchResults(List<ReserveInfoBean> infoList) {
        DialogUtil.dismissProgress();
        // Progress and refresh are ended first, so every outcome, including failure or an empty
        // page, stops the spinners.
        listView.onRefreshComplete();
        if (infoList == null) {
            // A failed pull from the end asks for the same page again next time.
            pageIndex = PageUtil.afterFailure(listView, pageIndex);
            DialogUtil.showToast(context, "网络不给力");
        } else if (infoList.size() == 0) {
            DialogUtil.showToast(context, "没有了");
        } else {
            PullToRefreshBase.Mode refreshTag = (PullToRefreshBase.Mode) listView.getTag();
            if (adapter == null) {
                adapter = new ReserveListAdapter2(context, infoList);
                listView.setAdapter(adapter);
            } else if (refreshTag == PullToRefreshBase.Mode.PULL_FROM_END) {
                adapter.addItems(infoList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setItems(infoList);
                listView.setAdapter(adapter);
            }
        }
    }

    @Override
    protected final void initListener() {
        listView.setOnItemClickListener(new UserReserveItemClickListener(this));
        listView.setOnRefreshListener(new UserReserveRefreshListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reserve_order);

        // context must be set before initView, which uses it for the progress dialog.
        context = this;

        // **********初始化Presenter
        presenter = new ReserveSearchPresenter(this);

        Intent intent = getIntent();
        // type defaults to 0 when the intent has no such extra, and userId is null when it is
        // absent.
        type = intent.getIntExtra("type", 0);
        userId = intent.getStringExtra("userId");
        // initView must run before initListener, because initListener uses the listView that
        // initView looks up.
        initView();
        initListener();
    }
}

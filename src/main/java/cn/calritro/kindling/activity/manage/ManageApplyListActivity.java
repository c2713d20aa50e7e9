/*
 * Shows a pull-to-refresh list of applications for one stadium and sport, both taken from the
 * starting intent. onCreate builds the presenter, initView asks it for page pageIndex, and
 * initListener wires item clicks and refreshes. The presenter answers through showApplications. A
 * page from a pull from the end is appended, any other page replaces the list, and a null result
 * counts as a failure.
 */
package cn.calritro.kindling.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.MyStadiumApplyAdapter;
import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.presenter2.ApplicationsView;
import cn.calritro.kindling.presenter2.ApplyListPresenter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 场馆申请列表
 */
public class ManageApplyListActivity extends BaseActivity implements ApplicationsView {
    private PullToRefreshListView listView;
    MyStadiumApplyAdapter adapter;
    ApplyListPresenter presenter;
    Context context;
    String stadiumId;
    String sport;
    /**
     * Size of the last non-null page, not a running total.
     */
    int totalCount;
    /**
     * Page to request; after a failed load, PageUtil.afterFailure gives its new value.
     */
    int pageIndex = 0;

    @Override
    protected final void initView() {
        setTitle(R.string.title_my_apply);
        listView = (PullToRefreshListView)findViewById(R.id.activity_applylist_list);
        // Mode BOTH lets the list be pulled from both the top and the bottom.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
        listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");
        DialogUtil.dismissProgress();
        // Relies on onCreate having created presenter before initView() runs.
        presenter.loadApplications(pageIndex);
        super.initView();
    }

    @Override
    public final void showApplications(List<MyStadiumApplyBean> list) {
        DialogUtil.dismissProgress();
        listView.onRefreshComplete();

        if (list == null) {
            // A failed pull from the end asks for the same page again next time.
            pageIndex = PageUtil.afterFailure(listView, pageIndex);
            DialogUtil.showToast(context, "加载失败");
        } else {
            totalCount = list.size();

            // An empty page still goes through the adapter, so a refresh that returns nothing
            // clears the list.
            if (list.size() == 0)
                DialogUtil.showToast(context, "没有了");
            // A null tag, or any mode other than PULL_FROM_END, makes the page replace the items.
            PullToRefreshBase.Mode tag = (PullToRefreshBase.Mode)listView.getTag();

            // The first successful result creates the adapter with that list whatever the mode,
            // and later results reuse the adapter.
            if (adapter == null) {
                adapter = new MyStadiumApplyAdapter(context, list);
                listView.setAdapter(adapter);
            }else {
                if (tag == PullToRefreshBase.Mode.PULL_FROM_END)
                    adapter.addItems(list);
                else
                    adapter.setItems(list);// 刷新时替换数据
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected final void initListener() {
        listView.setOnItemClickListener(new ApplyItemClickListener(this));
        listView.setOnRefreshListener(new ApplyRefreshListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up the list view.
        setContentView(R.layout.activity_apply_list);
        context = this;
        // 获取上一个页面传送过来的场馆id
        Intent intent = getIntent();
        stadiumId = intent.getStringExtra("stadiumId");
        sport = intent.getStringExtra("sport");
        // 实例化presenter控制内容的加载
        presenter = new ApplyListPresenter(this, stadiumId, sport);
        initView();
        initListener();
    }
}

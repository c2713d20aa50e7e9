/*
 * Shows the user's reservations in a pull-to-refresh list, loaded through
 * ReservePresenter.loadReserves with the first argument 1 and page 0. The presenter answers in
 * showReserves. That method stops the spinners and handles failure and empty pages. It then
 * creates the adapter, or appends or replaces rows depending on the Mode kept in the list's tag.
 * Pulls and item clicks go to listener classes built with this activity.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ReserveDetailAdapter;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.reserve.ReserveListView;
import cn.calritro.kindling.reserve.ReservePresenter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 我的报名Activity
 */
public class ReserveMyActivity extends BaseActivity implements ReserveListView {

	Context context;
	ReservePresenter presenter;

	/** 预约列表 */
	PullToRefreshListView listView;
	ReserveDetailAdapter adapter;
	/**
	 * Page index for later loads; within this class it changes only after a failed load, through
	 * PageUtil.afterFailure.
	 */
	int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_my);
		context = this;
		presenter = new ReservePresenter(this);
		initView();
		initListener();
		DialogUtil.showLoading(context);
		// Loading starts only after initView and initListener, so listView already exists when
		// showReserves runs.
		presenter.loadReserves(1, 0);
	}

	@Override
	protected final void initView() {
		setTitle(R.string.reserve_my);
		listView = (PullToRefreshListView) findViewById(R.id.activity_reserve_detail_lv);
		listView.setMode(Mode.BOTH);
		listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
		listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
		listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");
		super.initView();
	}

	@Override
	protected final void initListener() {
		listView.setOnRefreshListener(new ReserveMyRefreshListener(this));
		listView.setOnItemClickListener(new ReserveMyItemClickListener(this));
		super.initListener();
	}

	@Override
	public final void showReserves(List<ReserveInfoBean> list) {

		DialogUtil.dismissLoading();
		listView.onRefreshComplete();
		// A null list is treated as a failed load and shows a network toast; the rows already
		// shown stay.
		if (list == null) {
			// A failed pull from the end asks for the same page again next time.
			pageIndex = PageUtil.afterFailure(listView, pageIndex);
			DialogUtil.showToast(context, "网络不给力");
			return;
		}

		// An empty page means nothing more to load; the rows already shown are kept.
		if (list.size() == 0) {
			DialogUtil.showToast(context, "没有了");
			return;
		}

		// Only a PULL_FROM_END tag appends; any other tag, or none, replaces the rows once an
		// adapter exists.
		Mode mode = (Mode) listView.getTag();
		if (adapter == null) {
			adapter = new ReserveDetailAdapter(context, list);
			listView.setAdapter(adapter);
		} else {
			if (mode == Mode.PULL_FROM_END) {
				adapter.addItems(list);
			} else {
				adapter.setItems(list);
				// Replaced rows are followed by an explicit notifyDataSetChanged here; appended
				// rows rely on addItems alone.
				adapter.notifyDataSetChanged();
			}
		}
	}

}

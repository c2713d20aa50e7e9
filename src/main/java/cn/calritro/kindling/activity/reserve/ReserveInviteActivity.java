/*
 * Shows a pull-to-refresh list of reservations, loaded by calling ReservePresenter.loadReserves(2,
 * 0) when the screen opens. Refresh and item-click listeners are built from this activity.
 * showReserves either adds the results to the adapter or replaces its items, depending on the Mode
 * stored as the list's tag.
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

public class ReserveInviteActivity extends BaseActivity implements ReserveListView {

	ReservePresenter presenter;
	Context context;
	PullToRefreshListView listView;
	ReserveDetailAdapter adapter;
	/**
	 * The page counter that PageUtil.afterFailure adjusts after a failed load.
	 */
	int pageIndex = 0;
	
	@Override
	protected final void initView() {
		setTitle(R.string.message_type_invite);
		listView = (PullToRefreshListView)findViewById(R.id.list);
		// Both pull directions are on, so the list can be reloaded from the start or extended from
		// the end.
		listView.setMode(Mode.BOTH);
		listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
		listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
		listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");
		super.initView();
	}

	@Override
	protected final void initListener() {
		listView.setOnRefreshListener(new ReserveInviteRefreshListener(this));
		listView.setOnItemClickListener(new ReserveInviteItemClickListener(this));
		super.initListener();
	}

	@Override
	public final void showReserves(List<ReserveInfoBean> data) {
		DialogUtil.hideLoading();
		listView.onRefreshComplete();
		if (data == null) {
			// A failed pull from the end asks for the same page again next time.
			pageIndex = PageUtil.afterFailure(listView, pageIndex);
			DialogUtil.showToast(context, "网络不给力");
		} else if (data.size() == 0) {
			DialogUtil.showToast(context, "没有了");
		} else {
			// Only a PULL_FROM_END tag adds to the list. Any other tag, null included, replaces
			// the items. The first non-empty result always creates the adapter, whatever the tag
			// is.
			Mode tag = (Mode) listView.getTag();
			if (adapter == null) {
				adapter = new ReserveDetailAdapter(context, data);
				listView.setAdapter(adapter);
			} else if (tag == Mode.PULL_FROM_END) {
				adapter.addItems(data);
			} else {
				adapter.setItems(data);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.event_list);
		this.context = this;
		this.presenter = new ReservePresenter(this);
		this.initView();
		this.initListener();
		// The dialog is hidden by showReserves on every outcome.
		DialogUtil.showLoading(context);
		presenter.loadReserves(2,0);
	}
	
}

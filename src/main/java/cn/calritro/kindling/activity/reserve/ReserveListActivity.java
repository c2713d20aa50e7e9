/*
 * Lists the reservations named by the "ids" intent extra. presenter.searchReserves is called from
 * initView, and showReserves puts each non-empty result into the adapter. The list can only be
 * pulled from the start, so results replace the old items and are never appended.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ReserveDetailAdapter;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.reserve.ReserveListView;
import cn.calritro.kindling.reserve.ReservePresenter;
import cn.calritro.kindling.util.DialogUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class ReserveListActivity extends BaseActivity implements ReserveListView {

	PullToRefreshListView listView;
	Context context;
	String userId;
	String nickName;
	String reserveIds;
	ReserveDetailAdapter adapter;
	int pageIndex;
	ReservePresenter presenter;
	@Override
	protected final void initView() {
		// Only type 3 sets a title with the nickname. A missing "type" extra defaults to 3.
		if(listType == 3){
			setTitleText(nickName + "的预约");
		}
		listView = (PullToRefreshListView)findViewById(R.id.list);
		listView.setMode(Mode.PULL_FROM_START);
		// The search starts here, so onCreate must create presenter before it calls initView.
		presenter.searchReserves(reserveIds);
		super.initView();
	}

	@Override
	protected final void initListener() {
		listView.setOnItemClickListener(new ReserveListItemClickListener(this));
		listView.setOnRefreshListener(new ReserveListRefreshListener(this));
		super.initListener();
	}
	
	int listType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.event_list);
		this.context = this;
		presenter = new ReservePresenter(this);
		Intent intent = this.getIntent();
		listType = intent.getIntExtra("type", 3);
		userId = intent.getStringExtra("userId");
		nickName = intent.getStringExtra("nickName");
		reserveIds = intent.getStringExtra("ids");
		this.initView();
		this.initListener();
		// The dialog opens after the request has been made, and showReserves hides it on every
		// outcome.
		DialogUtil.showLoading(context);
	}

	@Override
	public final void showReserves(List<ReserveInfoBean> data) {
		DialogUtil.hideLoading();
		listView.onRefreshComplete();
		if (data == null) {
			DialogUtil.showToast(context, "网络不给力");
		} else if (data.size() == 0) {
			DialogUtil.showToast(context, "没有了");
		} else {
			listView.getTag();
			// The first non-empty result creates the adapter. Every later one replaces all of its
			// items.
			if (adapter == null) {
				adapter = new ReserveDetailAdapter(context, data);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(data);
				adapter.notifyDataSetChanged();
			}
		}
	}

	boolean refreshing = false;
}

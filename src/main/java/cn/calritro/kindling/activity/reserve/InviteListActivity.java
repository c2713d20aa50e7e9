/*
 * Screen that lists invitations with pull-down refresh. onCreate builds the presenter, wires the
 * views and listeners, then asks for invites. Results come back through showInvites, which fills
 * or refreshes a single adapter, and a received message of type 403 starts another load.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.InviteNotifyAdapter2;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.reserve.InviteListPresenter;
import cn.calritro.kindling.reserve.InviteListView;
import cn.calritro.kindling.util.DialogUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class InviteListActivity extends BaseActivity implements InviteListView,
		MessageListener2 {

	Context context;

	private PullToRefreshListView listView;
	InviteNotifyAdapter2 inviteAdapter;

	InviteListPresenter presenter;

	@Override
	protected final void initView() {
		setTitle(R.string.reserve_title);

		listView = (PullToRefreshListView) findViewById(R.id.activity_item_list_view);
		// Only pulling from the top is allowed, so the list can refresh but never loads more from
		// the bottom.
		listView.setMode(Mode.PULL_FROM_START);

		super.initView();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_item_list);
		context = this;

		presenter = new InviteListPresenter(this);

		// initView must follow setContentView, since its findViewById needs the inflated layout.
		initView();
		initListener();

		presenter.loadInvites();

	}

	@Override
	protected final void initListener() {
		listView.setOnItemClickListener(new InviteItemClickListener(this));
		listView.setOnRefreshListener(new InviteCountRefreshListener(this));
		super.initListener();
	}

	@Override
	public final void showInvites(List<InviteNotifyBean> list) {
		// The refresh indicator is stopped first so that it ends on every outcome, failure
		// included.
		listView.onRefreshComplete();
		// A null list means the load failed and an empty one means there are none; in both cases
		// the old adapter content stays on screen.
		if (list == null)
			DialogUtil.showMessage(context, "读取失败");
		else if (list.size() == 0)
			DialogUtil.showMessage(context, "暂无邀请");
		else {
			// The adapter is created on the first non-empty result and reused afterwards with the
			// new items.
			if (inviteAdapter == null) {
				inviteAdapter = new InviteNotifyAdapter2(context, list);
				listView.setAdapter(inviteAdapter);
			} else {
				inviteAdapter.setItems(list);
				inviteAdapter.notifyDataSetChanged();
			}

		}

	}

	@Override
	public final void onMessageReceived(BaseMessage message) {
		if (message.getType() == 403)
			presenter.loadInvites();
	}

	@Override
	public final void onUnreadChanged(int count) {

	}

	@Override
	public final void onUnreadUpdated(int count) {

	}

}

/*
 * Notification list backed by InvitePresenter: onCreate registers the activity with
 * MessageManager, asks for invites and then sets up the list, and onDestroy removes the
 * registration. Results arrive through showInvites, and certain received message types start a
 * reload.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.InviteNotifyAdapter;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.reserve.InviteCallback;
import cn.calritro.kindling.reserve.InvitePresenter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.view.SwipeListView;

import java.util.List;

/**
 * 通知列表
 */
public class NotificationListActivity extends BaseActivity implements InviteCallback,
		MessageListener2 {

	Context context;

	private SwipeListView listView;
	InviteNotifyAdapter adapter;

	@Override
	protected final void initView() {
		setTitle(R.string.reserve_title);
		listView = (SwipeListView) findViewById(R.id.activity_item_list_view);
		super.initView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pulltorefresh_swipemenu_demo);
		context = this;
		// Paired with removeListener in onDestroy, so the manager stops calling the activity once
		// it is destroyed.
		MessageManager.getInstance(context).addListener((MessageListener2) this);

		presenter = new InvitePresenter(this);

		// loadInvites runs before initView, so showInvites, which uses listView, needs its result
		// to arrive after initView has assigned it.
		presenter.loadInvites();

		initView();
		initListener();

	}

	@Override
	protected void onDestroy() {
		MessageManager.getInstance(context).removeListener(this);
		super.onDestroy();
	}

	@Override
	protected final void initListener() {
		listView.setOnItemClickListener(new NotificationItemClickListener(this));
		super.initListener();
	}

	private InvitePresenter presenter;

	@Override
	public final void showInvites(List<InviteNotifyBean> list) {
		// null shows a failure message; an empty list does nothing and leaves any earlier adapter
		// content in place.
		if (list == null)
			DialogUtil.showMessage(context, "读取失败");
		else if (list.size() != 0) {
			// The first non-empty result creates the adapter; later ones replace its invites and
			// notify the list.
			if (adapter == null) {
				adapter = new InviteNotifyAdapter(context, list);
				listView.setAdapter(adapter);
			} else {
				adapter.setInvites(list);
				adapter.notifyDataSetChanged();
			}

		}

	}

	@Override
	public final void onMessageReceived(BaseMessage message) {
		// Reloads for type 401 and for each of 405 through 410; other types, such as 403, are
		// ignored.
		if (message.getType() == 405
				|| message.getType() == 409
				|| message.getType() == 401
				|| message.getType() == 406
				|| message.getType() == 408
				|| message.getType() == 407
				|| message.getType() == 410)
			presenter.loadInvites();
	}

	@Override
	public final void onUnreadChanged(int count) {

	}

	@Override
	public final void onUnreadUpdated(int count) {

	}

}

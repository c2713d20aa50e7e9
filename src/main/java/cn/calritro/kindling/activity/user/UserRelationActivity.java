/*
 * Shows the user's relations in a ListView loaded by FriendPresenter3, with buttons to add a
 * friend and to invite contacts. The activity registers itself with the MessageManager singleton
 * when created and unregisters when destroyed. Incoming messages of types 101, 102 and 103 trigger
 * a reload. onRelations builds the adapter on the first result and reuses it later, and onResult
 * reloads after a successful friend action.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.UserRelationAdapter;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.user.UserRelationBean;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.friend2.FriendListener;
import cn.calritro.kindling.friend2.FriendPresenter3;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

public class UserRelationActivity extends BaseActivity implements
		FriendListener, MessageListener2 {
	Context context;
	private FriendPresenter3 presenter;

	private ListView listView;


	private View addFriendView;

	private View inviteView;

	@Override
	public final void onUnreadUpdated(int unReadCount) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		context = this;
		presenter = new FriendPresenter3(this);

		setContentView(R.layout.activity_user_relation);


		// Registered as a MessageListener2 so onMessageReceived is called while this screen
		// exists.
		MessageManager.getInstance(context).addListener((MessageListener2) this);

		initView();

		initListener();
	}

	@Override
	protected void onDestroy() {

		// Removing the listener keeps the manager from calling back into this activity after it is
		// gone.
		MessageManager.getInstance(context).removeListener(this);

		super.onDestroy();
	}

	@Override
	protected final void initView() {

		setTitle(R.string.relations);

		listView = (ListView) findViewById(R.id.list_view);
		addFriendView = findViewById(R.id.button_add_friend);
		inviteView = findViewById(R.id.button_invite);

		// The loading dialog shown next is hidden in onRelations.
		presenter.loadRelations();

		DialogUtil.showLoading(context);


		super.initView();
	}


	


	@Override
	public final void onUnreadChanged(int unReadCount) {


	}

	@Override
	public final void onMessageReceived(BaseMessage message) {
		// Only these three message types change the relation list; other messages are ignored, and
		// this reload shows no loading dialog.
		if (message.getType() == 101
				|| message.getType() == 102
				|| message.getType() == 103) {


			presenter.loadRelations();
		}
	}

	@Override
	public final void onRelations(List<UserRelationBean> relations) {
		DialogUtil.hideLoading();

		// The adapter is created once and then reused, so later loads replace its items instead of
		// resetting the list.
		UserRelationAdapter adapter = (UserRelationAdapter) listView.getAdapter();

		if (adapter == null) {
			// The adapter receives the presenter along with the data.
			adapter = new UserRelationAdapter(context, presenter, relations);

			listView.setAdapter(adapter);
		} else {
			adapter.setItems(relations);

			adapter.notifyDataSetChanged();
		}

	}


	@Override
	public final void onResult(boolean success) {
		DialogUtil.hideLoading();

		// After a successful action the list is reloaded with a loading dialog, which onRelations
		// hides again.
		if (success) {

			DialogUtil.showLoading(context);

			presenter.loadRelations();
		} else {
			DialogUtil.showToast(context, "好友添加失败");
		}
	}

	@Override
	protected final void initListener() {

		addFriendView.setOnClickListener(new AddFriendClickListener(this));

		inviteView.setOnClickListener(new MatchContactClickListener(this));

		super.initListener();
	}

}

/*
 * Manages the players of one reservation. Players with status 3 are shown in a signed list and the
 * rest in a full list, both through ReservePlayerAdapter. Loading runs in stages: loadPlayers
 * answers in onReservePlayers, which calls the presenter once per player and counts those calls in
 * pendingCount. Each reply reaches onUserInfo, which records the player's JID and builds both
 * lists when the count reaches zero. Adapter actions arrive in onAction, which stores the position
 * and calls accept or reject. Their outcomes come back through onResult and onSubmitted, which
 * reload the players and send a ReserveActionMessage to that player's JID.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.OnReserveActionListener;
import cn.calritro.kindling.adapter.ReservePlayerAdapter;
import cn.calritro.kindling.bean.message.ReserveActionMessage;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.reserve.ReserveDetailPresenter;
import cn.calritro.kindling.reserve.ReserveView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 约战签到管理Activity.
 */
public class ReserveSignManageActivity extends BaseActivity implements
		OnReserveActionListener, ReserveView {

	Context context;
	ReserveDetailPresenter presenter;

	/** 约战ID */
	String reserveId;
	/** 约战信息 */
	ReserveInfoBean reserveInfo;
	/** 已报名球员 */
	ListView signedPlayersList;
	/** 全部参与成员 */
	ListView allPlayersList;
	TextView emptyView;

	ReservePlayerAdapter adapter;
	/**
	 * Each player's JID by user id, filled in onUserInfo as the replies come (in any order).
	 * onResult and onSubmitted read the JID of the player at selectedPosition.
	 */
	Map<String, String> jids = new HashMap<String, String>();
	List<ReservePlayerBean> signedPlayers;
	List<ReservePlayerBean> allPlayers;
	ViewGroup signedContainer;
	/**
	 * Replies still expected in onUserInfo: set to the player count in onReservePlayers and
	 * lowered once per reply, null or not. With 4 players it goes 4, 3, 2, 1, 0, and the lists are
	 * built only at 0.
	 */
	int pendingCount;
	/**
	 * Row index from the last onAction; onResult reads it against signedPlayers and onSubmitted
	 * against allPlayers, so those lists must describe the same rows as when the action was taken.
	 */
	private int selectedPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_detail_manager);
		signedPlayers = new ArrayList<ReservePlayerBean>();
		presenter = new ReserveDetailPresenter(this);
		context = this;
		// reserveId drives loadPlayers, while reserveInfo supplies the id, title and adapter data
		// for actions and messages; both extras are needed.
		reserveId = getIntent().getStringExtra("reserveId");
		reserveInfo = (ReserveInfoBean) getIntent().getSerializableExtra(
				"reserveInfo");
		initView();
		initListener();
	}

	@Override
	protected final void initView() {
		setTitle(R.string.reserve_detail_manage);
		emptyView = (TextView) findViewById(R.id.activity_string_list_no_data);
		signedPlayersList = (ListView) findViewById(R.id.activity_reserve_manage_signed_players);
		allPlayersList = (ListView) findViewById(R.id.activity_reserve_manage_all_players);
		signedContainer = (ViewGroup) findViewById(R.id.activity_reserve_manage_signed_container);

		DialogUtil.showLoading(context);
		// The loading dialog stays up until onUserInfo's count reaches zero or onReservePlayers
		// gets a null or empty list.
		presenter.loadPlayers(reserveId);

		super.initView();
	}

	@Override
	protected final void initListener() {
		// getRightButton comes from BaseActivity; its click handling lives in
		// ReserveSignManageAddFriendListener.
		getRightButton().setOnClickListener(
				new ReserveSignManageAddFriendListener(this));
		super.initListener();
	}

	@Override
	public final void onResult(boolean result) {
		// Message type 406 goes to the player at selectedPosition in signedPlayers, looked up by
		// user id in jids, after a fresh load of the players is requested.
		if(result) {
			DialogUtil.dismissLoading();
			presenter.loadPlayers(reserveId);
			// 发送网络消息
			ReserveActionMessage message = new ReserveActionMessage();
			message.setType(406);
			message.setReserveId(reserveInfo.getId());
			message.setUserIcon(AppConfig.myInfo.getIcon());
			message.setUserNickName(AppConfig.myInfo.getNickname());
			message.setTitle(reserveInfo.getTitle());
			message.setTargetJid(jids.get(signedPlayers.get(selectedPosition).getUserId()));
			MessageManager.getInstance(context).sendMessage(message);
		} else {
			DialogUtil.dismissLoading();
			DialogUtil.showToast(context, "报名接受失败");
		}
	}

	@Override
	public final void onLoading(boolean isLoading) {

	}

	@Override
	public final void showMessage(String msg) {

	}

	/**
	 * On success, reloads the players and sends a type 408 message to the JID at selectedPosition
	 * in declinedJids. On failure, the loading dialog is dismissed and a toast is shown.
	 */
	@Override
	public final void onSubmitted(boolean result) {
		if(result) {
			DialogUtil.dismissLoading();
			presenter.loadPlayers(reserveId);
			// 发送网络消息
			ReserveActionMessage message = new ReserveActionMessage();
			// Message type 408 is sent with the same fields as in onResult, except that its target
			// is found through allPlayers.
			message.setType(408);
			message.setReserveId(reserveInfo.getId());
			message.setUserIcon(AppConfig.myInfo.getIcon());
			message.setUserNickName(AppConfig.myInfo.getNickname());
			message.setTitle(reserveInfo.getTitle());
			// After onUserInfo has removed signed players from allPlayers, its indexes match the
			// rows of the full list that produced selectedPosition.
			message.setTargetJid(jids.get(allPlayers.get(selectedPosition).getUserId()));
			MessageManager.getInstance(context).sendMessage(message);
		} else {
			DialogUtil.dismissLoading();
			DialogUtil.showToast(context, "拒绝失败");
		}
	}

	@Override
	public final void onReserveInfo(ReserveInfoBean info) {

	}

	/**
	 * Called once per request issued in onReservePlayers. Each JID is kept under its user id,
	 * whatever order the replies arrive in.
	 */
	@Override
	public final void onUserInfo(UserInfoBean info) {
		if (info != null) {
			jids.put(info.getUserId(), info.getUserJid());
		}
		pendingCount -= 1;

		// 所有成员信息都返回后再刷新列表
		if (pendingCount == 0) {
			DialogUtil.dismissLoading();
			// signedPlayers holds the same objects as allPlayers, so removeAll takes them out and
			// the full list shows only players who are not signed.
			allPlayers.removeAll(signedPlayers);
			if (signedPlayers.size() == 0) {
				signedContainer.setVisibility(View.GONE);
			} else {
				signedContainer.setVisibility(View.VISIBLE);
				// This adapter is attached to the signed list; the field is then reassigned, so
				// afterwards it refers to the full list's adapter.
				adapter = new ReservePlayerAdapter(context, signedPlayers,
						reserveInfo);
				signedPlayersList.setAdapter(adapter);
			}
			adapter = new ReservePlayerAdapter(context, allPlayers, reserveInfo);
			allPlayersList.setAdapter(adapter);
		}

	}

	@Override
	public final void onReservePlayers(List<ReservePlayerBean> list) {
		// Both views are reset before the branches, so a later non-empty load undoes what an
		// earlier empty one hid.
		allPlayersList.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		if (list == null) {
			DialogUtil.dismissLoading();
			DialogUtil.showToast(context, "数据加载失败");
		} else if (list.size() == 0) {
			DialogUtil.dismissLoading();
			allPlayersList.setVisibility(View.GONE);
			signedContainer.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			adapter = new ReservePlayerAdapter(context, list, reserveInfo);
			adapter.notifyDataSetChanged();
		} else {
			allPlayers = list;
			// The count is set before any per-player call is made, so a reply that arrives during
			// the loop still lowers the correct total.
			pendingCount = list.size();
			// Cleared so a reload after an accept or reject does not keep players signed in the
			// previous load.
			signedPlayers.clear();
			for (ReservePlayerBean p : list) {
				// Status 3 puts a player in the signed list, while every player stays in
				// allPlayers until onUserInfo removes the signed ones.
				if (p.getStatus() == 3) {
					signedPlayers.add(p);
				}
				presenter.deleteReserve(p.getUserId());
			}
		}
	}

	@Override
	public final void onAction(int position, int action) {
		selectedPosition = position;
		// Action 0 calls acceptReserve for the signed-list player at position, and action 1 calls
		// rejectReserve for the full-list player; any other value does nothing and shows no
		// dialog.
		if(action == 0) {
			DialogUtil.showLoading(context);
			presenter.acceptReserve(signedPlayers.get(position).getUserId(),
					reserveInfo.getId());
		} else if(action == 1) {
			DialogUtil.showLoading(context);
			presenter.rejectReserve(allPlayers.get(position).getUserId(),
					reserveInfo.getId());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 2 from a started activity closes this screen; the base class receives every
		// result either way.
		if(resultCode == 2)
			finish();
		super.onActivityResult(requestCode, resultCode, data);
	}
}

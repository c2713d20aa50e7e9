/*
 * Lets the user pick friends to invite to a reservation, using a check list backed by the friends
 * field. onCreate reads mode and reserveInfo from the intent and builds the presenter, and
 * initView then asks it to load friends. The presenter answers through showUserList, which fills
 * friends and the adapter, merged with the invitees already stored in AppConfig.reserveParams
 * according to mode. Check toggles recount the selection, and the search screen returns its chosen
 * users through onActivityResult. onBackPressed writes the checked friends back into the shared
 * reserve params and finishes with a result code.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.SelectionListener;
import cn.calritro.kindling.adapter.UserInfoCheckAdapter;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReserveInviteeBean;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;
import cn.calritro.kindling.reserve.FriendListPresenter;
import cn.calritro.kindling.reserve.FriendListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ReserveAddFriendActivity extends BaseActivity implements
		SelectionListener, FriendListView {
	/**
	 * When true, onResume plays the slide-back animation from -slideOffset to 0.
	 */
	boolean animateIn;
	Context context;
	EditText searchEdit;
	ListView listView;
	View emptyView;
	ViewGroup headerView;
	View confirmButton;
	TextView countText;
	FriendListPresenter presenter;
	List<UserInfoCheckBean> friends;
	/**
	 * Pixel distance read from a dimension resource; both the slide-up and the slide-back
	 * animations use it.
	 */
	int slideOffset;
	ReserveInfoBean reserveInfo;
	/**
	 * Read from the "mode" extra, default 1. Mode 1 appends the chosen friends to the stored
	 * invitees, mode 3 returns result 2 and changes nothing, and other modes replace the stored
	 * invitees.
	 */
	int mode;

	// Slides the content view up by slideOffset
	static void slideUpContent(ReserveAddFriendActivity activity) {
		// Moves from y 0 to -slideOffset over 200 ms, and setFillAfter keeps the view shifted once
		// the animation ends.
		Animation anim = new TranslateAnimation(0, 0, 0, -activity.slideOffset);
		anim.setDuration(200);
		anim.setFillAfter(true);
		// The first child of android.R.id.content is the root of the layout passed to
		// setContentView, so the whole screen moves.
		ViewGroup rootContainer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0);
		rootContainer.startAnimation(anim);
		anim.setAnimationListener(new ReserveSearchOpenListener(activity));
	}

	@Override
	protected final void initView() {
		setTitle(2131296334);
		listView = (ListView) findViewById(R.id.post_list);
		emptyView = findViewById(R.id.empty_view);
		searchEdit = (EditText) findViewById(R.id.search_edit);
		confirmButton = findViewById(R.id.confirm_button);
		countText = (TextView) findViewById(R.id.num_count);
		// In modes 1 and 3 a header row goes at list position 0, so item click positions are one
		// higher than indexes into friends.
		if (mode == 1 || mode == 3) {
			headerView = (ViewGroup) ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.reserve_friend_header, null);
			listView.addHeaderView(headerView);
		}
		// Results come back through showUserList, which uses listView and countText, so both are
		// looked up above this call.
		presenter.loadFriends();
		super.initView();
	}

	@Override
	protected final void initListener() {
		confirmButton.setOnClickListener(new AddFriendConfirmListener(
				ReserveAddFriendActivity.this));
		listView.setOnItemClickListener(new ReserveItemClickListener(
				ReserveAddFriendActivity.this));
		super.initListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_add_player_form);
		context = this;
		friends = new ArrayList();
		slideOffset = context.getResources().getDimensionPixelOffset(
				R.dimen.reserve_add_friend_slide_offset);
		context = this;
		// The presenter must exist before initView, because initView calls loadFriends.
		presenter = new FriendListPresenter(
				ReserveAddFriendActivity.this);
		Intent actIntent = getIntent();
		// mode is read before initView runs, because initView uses it to decide whether to add the
		// header.
		mode = actIntent.getIntExtra("mode", 1);
		reserveInfo = (ReserveInfoBean) actIntent
				.getSerializableExtra("reserveInfo");
		initView();
		initListener();
	}

	@Override
	public void onResume() {
		if (animateIn) {
			// This is the reverse of slideUpContent: it moves from -slideOffset back to 0 and
			// stays there.
			Animation anim = new TranslateAnimation(0, 0, -slideOffset, 0);
			anim.setDuration(200);
			anim.setFillAfter(true);
			ViewGroup rootContainer = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content))
					.getChildAt(0);
			rootContainer.startAnimation(anim);
			anim.setAnimationListener(new ReserveListRevealListener(
					ReserveAddFriendActivity.this));
		}
		super.onResume();
	}

	@Override
	public final void onSelectionChanged() {
		// Counts the checked entries, so 5 friends with 2 checked shows "2". Appending "" passes a
		// String, because setText(int) would treat the number as a resource id.
		int count = 0;
		for (UserInfoCheckBean friend : friends) {
			if (friend.isChecked())
				count++;
		}
		countText.setText(count + "");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only RESULT_OK carries "chooseList", so a canceled search leaves the current checks as
		// they are.
		if (resultCode == Activity.RESULT_OK) {
			String userListStr = data.getStringExtra("chooseList");
			List<UserInfoCheckBean> invitees = JSON.parseArray(userListStr, UserInfoCheckBean.class);
			// All checks are cleared first, so the returned list becomes the whole selection
			// rather than an addition to it.
			for (UserInfoCheckBean friend : this.friends) {
				friend.setChecked(false);
			}
			for (UserInfoCheckBean select : invitees) {
				for (UserInfoCheckBean friend : this.friends) {
					// Matches by phone, so every friend sharing a returned phone number gets
					// checked.
					if (select.getPhone().equals(friend.getPhone())) {
						friend.setChecked(true);
					}
				}
			}
			// Reorders the list with checked friends first, each group keeping its order: [A, B,
			// C] with C checked becomes [C, A, B].
			List<UserInfoCheckBean> newFriends = new ArrayList();
			for (UserInfoCheckBean friend : this.friends) {
				if (friend.isChecked())
					newFriends.add(friend);
			}
			for (UserInfoCheckBean friend : this.friends) {
				if (!friend.isChecked())
					newFriends.add(friend);
			}
			this.friends = newFriends;
			// The adapter was created by the first showUserList call, and the new list is handed
			// to it.
			this.adapter.setItems(this.friends);
			this.adapter.notifyDataSetChanged();
			onSelectionChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Mode 3 finishes with result 2 and leaves the shared invitee list untouched.
		if (mode == 3) {
			setResult(2);
		} else if (friends != null) {
			// Copies each checked friend's profile fields into a new invitee bean.
			List<ReserveInviteeBean> invitees = new ArrayList();
			for (UserInfoCheckBean invitee : friends) {
				if (invitee.isChecked()) {
					ReserveInviteeBean bean = new ReserveInviteeBean();
					bean.setOrigin(invitee.getOrigin());
					bean.setAge(invitee.getAge());
					bean.setIcon(invitee.getIcon());
					bean.setLose(invitee.getLose());
					bean.setPhone(invitee.getPhone());
					bean.setSex(invitee.getSex());
					bean.setUserId(invitee.getUserId());
					bean.setNickName(invitee.getNickname());
					bean.setUserJid(invitee.getUserJid());
					invitees.add(bean);
				}
			}
			// Mode 1 adds to the existing invitee list, which must already be non-null; other
			// modes replace the list. The result code equals the mode, so mode 2 returns 2.
			if (mode == 1) {
				for (ReserveInviteeBean inviteeBean : invitees) {
					AppConfig.reserveParams.getInvitee().add(inviteeBean);
				}
			} else {
				AppConfig.reserveParams.setInvitee(invitees);
			}
			setResult(mode);
		}
		super.onBackPressed();
	}

	UserInfoCheckAdapter adapter;

	@Override
	public final void showUserList(List<UserInfoCheckBean> users) {
		// A null user list is ignored, which leaves friends and the adapter unchanged.
		if (users != null) {
			if (mode != 3) {
				List<ReserveInviteeBean> invitees = AppConfig.reserveParams.getInvitee();
				if (mode == 1) {
					// Mode 1 drops users who are already invitees. It compares userId when both
					// sides have one, and otherwise compares phone: a user with an empty id and
					// phone P matches an invitee with phone P.
					if ((invitees != null) && (invitees.size() > 0)) {
						for (UserInfoCheckBean user : users) {
							boolean exists = false;
							for (ReserveInviteeBean invitee : invitees) {
								if ((!StringUtils.isEmpty(user.getUserId()))
										&& (!StringUtils.isEmpty(invitee
												.getUserId()))) {
									if (user.getUserId().equals(
											invitee.getUserId())) {
										exists = true;
									}
								} else if (user.getPhone().equals(
										invitee.getPhone())) {
									exists = true;
								}
							}
							if (!exists) {
								this.friends.add(user);
							}
						}
					} else {
						// With no stored invitees, every loaded user is added.
						this.friends.addAll(users);
					}
					if (this.listView.getVisibility() == View.GONE) {
						this.listView.setVisibility(View.VISIBLE);
					}
				} else if (invitees != null) {
					// In modes other than 1 and 3 the loaded users are not added; the list is
					// rebuilt from the stored invitees, all checked, and the count shows how many
					// there are.
					this.countText.setText(invitees.size() + "");
					for (ReserveInviteeBean invitee : invitees) {
						UserInfoCheckBean user = new UserInfoCheckBean();
						user.setUserId(invitee.getUserId());
						user.setUserJid(invitee.getUserJid());
						user.setNickname(invitee.getNickName());
						user.setIcon(invitee.getIcon());
						user.setOrigin(invitee.getOrigin());
						user.setPhone(invitee.getPhone());
						user.setChecked(true);
						this.friends.add(user);
					}
				}
			} else {
				// Mode 3 adds the loaded users as they arrive.
				this.friends.addAll(users);
			}
			// The adapter is created on the first callback and reused afterwards. friends is added
			// to rather than replaced, so repeated callbacks add to the same list.
			if (this.adapter == null) {
				this.adapter = new UserInfoCheckAdapter(context, this.friends, this);
				this.listView.setAdapter(this.adapter);
			} else {
				this.adapter.setItems(this.friends);
				this.adapter.notifyDataSetChanged();
			}
		}
	}
}

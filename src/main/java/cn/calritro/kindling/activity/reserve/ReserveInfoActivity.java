/*
 * Shows the detail screen for one reservation, found by the "id" intent extra. It fills that
 * screen from the ReserveView callbacks it receives as the view given to ReserveDetailPresenter.
 * Those callbacks share reserveInfo, joinStatus, targetJid and targetUserId, and they use
 * messageInput's tag as a Boolean flag. onUserInfo and onLoading read reserveInfo's title, so the
 * reservation info has to arrive before them. The activity is registered with MessageManager from
 * onCreate to onDestroy, and incoming messages of types 408, 406 or 405 reload the data.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.location.GeoDistance;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ReserveActionMessage;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReserveMessageBean;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.reserve.ReserveDetailPresenter;
import cn.calritro.kindling.reserve.ReserveView;
import cn.calritro.kindling.util.DialogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class ReserveInfoActivity extends BaseActivity implements ReserveView,
		MessageListener2 {

	/**
	 * Rebuilds the message rows from reserveInfo's list. On a null or empty list only the empty
	 * view is shown, and rows already in the container are removed.
	 */
	final void renderMessageList() {
		// The field is replaced by the bean's own list, so the empty ArrayList made in onCreate is
		// only a placeholder until the first load.
		messages = reserveInfo.getMessageList();
		TextView nickname, time, content;
		ImageView icon;
		ViewGroup replyItem;
		if (messages == null || messages.size() == 0) {
			messageListContainer.removeAllViews();
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
			messageListContainer.removeAllViews();
			// Each row is inflated without a parent and then added. Its row click and avatar click
			// each get a listener built from this activity and that row's bean.
			for (final ReserveMessageBean message : messages) {
				replyItem = (ViewGroup) inflater.inflate(
						R.layout.post_comment_item, null);
				messageListContainer.addView(replyItem);
				icon = (ImageView) replyItem.findViewById(R.id.user_icon);
				nickname = (TextView) replyItem.findViewById(R.id.user_nickname);
				time = (TextView) replyItem.findViewById(R.id.reply_time);
				content = (TextView) replyItem.findViewById(R.id.reply_content);
				FinalBitmap.create(context).display(icon, message.getIcon(),
						true);
				nickname.setText(message.getNickname());
				// A new formatter is made for each row. The pattern gives minutes on a 24-hour
				// clock in the default time zone.
				time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm")
						.format(message.getCreateTime()));
				content.setText(message.getMessage());
				replyItem.setOnClickListener(new ReplyClickListener(this,
						message));
				icon.setOnClickListener(new OpenUserProfileListener(this,
						message));
			}
		}
	}

	/**
	 * Also runs again from onNewIntent, so everything here has to be safe to repeat.
	 */
	@Override
	protected final void initView() {
		super.initView();
		setTitle(R.string.my_reserve_detail_title);

		creatorAvatar = (ImageView) this.findViewById(R.id.user_icon);
		titleView2 = (TextView) this.findViewById(R.id.user_nickname);
		stadiumNameView = (TextView) this.findViewById(R.id.stadium_name);
		timeView = (TextView) this.findViewById(R.id.reply_time);
		stadiumBlockView = (TextView) this
				.findViewById(R.id.stadium_block_name);
		paymentView = (TextView) this.findViewById(R.id.payment_desc);
		playerCountView = (TextView) this.findViewById(R.id.player_count_desc);
		messageCountView = (TextView) this
				.findViewById(R.id.message_count_desc);

		distanceView = (TextView) this.findViewById(R.id.distance);
		addressView = (TextView) this.findViewById(R.id.stadium_address);
		nicknameView = (TextView) this.findViewById(R.id.creator_nickname);
		messageView = (TextView) this.findViewById(R.id.reserve_msg);
		emptyView = (TextView) this.findViewById(R.id.empty_view);
		visitCountView = (TextView) this.findViewById(R.id.visit_count);

		messageListContainer = (ViewGroup) this
				.findViewById(R.id.message_list_container);
		playerListContainer = (ViewGroup) this
				.findViewById(R.id.player_list_container);
		
		chatButton = (Button) this.findViewById(R.id.btn_chat_open);
		shareButton = (Button) this.findViewById(R.id.share);
		messageInput = (ClearEditText) this
				.findViewById(R.id.post_comment_content);
		replyContainer = (ViewGroup) this
				.findViewById(R.id.reply_container);
		mainContainer = (ViewGroup) this
				.findViewById(R.id.content);

		addressContainer = (ViewGroup) this.findViewById(R.id.address_container);
		
		genderBadge = (ViewGroup) this.findViewById(R.id.gender_badge);
		genderIcon = (ImageView) this.findViewById(R.id.gender_icon);
		ageView = (TextView) this.findViewById(R.id.age);
		
		messageCountView.setSelected(true);

		actionButton = (Button) this.findViewById(R.id.submit_reserve);
		bottomPanel = (ViewGroup) this.findViewById(R.id.bottom_panel);
		// contentPanel and mainContainer both refer to R.id.content, so visibility set through
		// either one affects the same view.
		contentPanel = (ViewGroup) this.findViewById(R.id.content);

		// The content and bottom panels stay hidden until onUserInfo gets a non-null user.
		contentPanel.setVisibility(View.GONE);
		bottomPanel.setVisibility(View.GONE);
		// The tag has to hold a Boolean before showMessage or onUserInfo cast it, because unboxing
		// a null tag throws. This line also clears any pending flag when a new reservation loads.
		messageInput.setTag(false);
		// The loading dialog is closed by onReserveInfo on failure, by onUserInfo, or by
		// showMessage.
		DialogUtil.showLoading(context);
		reservePresenter.loadReserveInfo(reserveId);
		reservePresenter.loadPlayers(reserveId);

	}

	@Override
	protected final void initListener() {
		// Each call sets new listeners that replace the old ones, so repeating this from
		// onNewIntent adds no duplicates.
		chatButton.setOnClickListener(new InfoCommentOpenClickListener(this));
		shareButton.setOnClickListener(new InfoCommentSendClickListener(this));

		actionButton.setOnClickListener(new ReserveInfoActionClickListener(
				this));
		creatorAvatar.setOnClickListener(new OpenCreatorProfileListener(this));
		playerCountView.setOnClickListener(new FirstTabSelectListener(this));
		messageCountView.setOnClickListener(new SecondTabSelectListener(this));
		super.initListener();
	}

	/**
	 * Unread counts are not used on this screen.
	 */
	@Override
	public final void onUnreadChanged(int count) {

	}

	@Override
	public final void onUnreadUpdated(int count) {
	}

	@Override
	public final void onMessageReceived(BaseMessage message) {
		// Any other message type is ignored. Type 405 is also the type that onLoading sends when
		// joinStatus is 4.
		if (message.getType() == 408
				|| message.getType() == 406
				|| message.getType() == 405) {
			reservePresenter.loadReserveInfo(reserveId);
			reservePresenter.loadPlayers(reserveId);
		}
	}

	private ImageView creatorAvatar;
	private TextView titleView2;
	private TextView stadiumNameView;
	private TextView timeView;

	ViewGroup genderBadge; // 性别背景
	ImageView genderIcon; // 性别图标
	TextView ageView; // 年龄
	
	ViewGroup playerListContainer, messageListContainer;
	TextView emptyView, visitCountView;
	ViewGroup mainContainer, replyContainer;

	Button actionButton, chatButton, shareButton;
	ClearEditText messageInput;
	TextView messageView, playerCountView, messageCountView;

	TextView nicknameView, paymentView;
	private TextView stadiumBlockView, addressView, distanceView;
	ViewGroup bottomPanel, contentPanel, addressContainer;

	ReserveDetailPresenter reservePresenter;
	Context context;
	/**
	 * This holds the last list given to onReservePlayers and may be null.
	 */
	List<ReservePlayerBean> players;
	List<ReserveMessageBean> messages;

	@Override
	protected void onNewIntent(Intent intent) {
		// The activity instance is reused for a new reservation. reserveInfo keeps the old value
		// until the new one arrives.
		super.onNewIntent(intent);
		this.reserveId = intent.getStringExtra("id");
		initView();
		initListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_reserve_info);
		// The presenter, context and inflater must be set before initView, which starts the loads
		// and whose results need the inflater.
		reservePresenter = new ReserveDetailPresenter(this);
		context = this;
		messages = new ArrayList<ReserveMessageBean>();
		inputMethodManager = (InputMethodManager) this
				.getSystemService(INPUT_METHOD_SERVICE);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MessageManager.getInstance(context).addListener(this);
		reserveId = this.getIntent().getStringExtra("id");
		initView();
		initListener();
	}

	@Override
	protected void onDestroy() {
		// Unregistering keeps the MessageManager singleton from holding on to this activity after
		// it is destroyed.
		MessageManager.getInstance(context).removeListener(this);
		super.onDestroy();
	}

	/**
	 * This is the creator's JID, saved in onUserInfo. It stays null until a matching user arrives,
	 * and onLoading sends its messages to it.
	 */
	String targetJid;
	String targetUserId;
	InputMethodManager inputMethodManager;

	@Override
	public void onBackPressed() {

		// While the reply panel is open, back only closes it and shows the main content again.
		if (replyOpen) {
			replyContainer.setVisibility(View.GONE);
			mainContainer.setVisibility(View.VISIBLE);
			replyOpen = false;
		} else {
			super.onBackPressed();
		}

	}

	boolean replyOpen = false;

	/**
	 * Null until the first successful onReserveInfo.
	 */
	ReserveInfoBean reserveInfo;

	@Override
	public final void showMessage(String text) {
		DialogUtil.hideLoading();
		// A null or empty text counts as a failed submit.
		if (StringUtils.isEmpty(text)) {
			DialogUtil.showToast(context, "提交失败，请重试");
		} else {
			reservePresenter.loadReserveInfo(reserveId);
			// While the tag flag is still true, deleteReserve is also called with targetUserId.
			// onUserInfo clears the flag once it sends the type 410 message.
			if ((Boolean) messageInput.getTag()) {
				reservePresenter.deleteReserve(targetUserId);
			}
		}
	}

	String reserveId;

	@Override
	public final void onResult(boolean success) {

	}

	LayoutInflater inflater;

	int position = 0;

	@Override
	public final void onSubmitted(boolean passed) {

	}

	/**
	 * This is copied from every loaded info. It sets the action button and decides which message
	 * onLoading sends.
	 */
	int joinStatus;

	@Override
	public final void onReserveInfo(ReserveInfoBean info) {
		// Failure hides the loading dialog here. On success the dialog stays until onUserInfo.
		if (info == null) {
			DialogUtil.hideLoading();
			DialogUtil.showToast(context, "信息获取失败");
		} else {

			joinStatus = info.getJoinStatus();
			// On the first load reserveInfo is null, so info is stored. Later, an info that
			// compares equal leaves the older object in place, and the code below reads from that
			// object.
			if (!info.equals(reserveInfo)) {
				reserveInfo = info;
			}
			renderMessageList();
			// The button shows only when the end time is now or later. A past reservation hides it
			// whatever joinStatus is.
			if (!reserveInfo.getEndTime().before(new Date())) {
				actionButton.setVisibility(View.VISIBLE);
				// The creator always gets the management label, whatever joinStatus is.
				if (reserveInfo.getCreateUser().equals(
						AppConfig.myInfo.getUserId())) {
					actionButton.setText("报名管理");
				} else {
					// Statuses 0, 1, 3 and 4 set a label. Status 2 and any other value hide the
					// button. Only cases 1 and 3 change the enabled state, so a button disabled by
					// status 3 stays disabled when a later refresh gives 0 or 4.
					switch (joinStatus) {
					case 0:
						actionButton.setText("报名");
						break;
					case 1:
						actionButton.setEnabled(true);
						actionButton.setText("退出活动");
						break;
					case 2:
						actionButton.setVisibility(View.GONE);
						break;
					case 3:
						actionButton.setEnabled(false);
						actionButton.setText("已报名");
						break;
					case 4:
						actionButton.setText("接受邀请");
						break;
					default:
						actionButton.setVisibility(View.GONE);
						break;
					}
				}
			} else {
				actionButton.setVisibility(View.GONE);
			}

			if (!StringUtils.isEmpty(reserveInfo.getCreaterIcon())) {
				FinalBitmap.create(context).display(creatorAvatar,
						reserveInfo.getCreaterIcon(), true);
			} else {
				creatorAvatar.setImageResource(R.drawable.user_icon_default);
			}
			// Appending "" passes a String. TextView.setText(int) would treat a number as a string
			// resource id.
			ageView.setText(reserveInfo.getCreaterAge() + "");
			
			// Only sex 2 gets the female drawables. Every other value, including 0, gets the male
			// ones.
			if (reserveInfo.getCreaterSex() == 2) { // 女
				genderBadge.setBackgroundResource(R.drawable.female_bg);
				genderIcon.setImageResource(R.drawable.female);
			} else {
				genderBadge.setBackgroundResource(R.drawable.male_bg);
				genderIcon.setImageResource(R.drawable.male);
			}


			visitCountView.setText("浏览数  " + reserveInfo.getVisitCount());
			nicknameView.setText(info.getCreaterNickname());

			if (!StringUtils.isEmpty(reserveInfo.getMessage())) {
				messageView.setVisibility(View.VISIBLE);
				messageView.setText(reserveInfo.getMessage());
			} else {
				messageView.setVisibility(View.GONE);
			}

			if (StringUtils.isEmpty(reserveInfo.getStadiumAddress())) {
				addressContainer.setVisibility(View.GONE);
			} else {
				addressContainer.setVisibility(View.VISIBLE);
				addressView.setText(reserveInfo.getStadiumAddress());
			}

			titleView2.setText(reserveInfo.getTitle());
			// The current position from LocationInfo is turned into strings to match the
			// reservation's coordinates. If GeoDistance returns "3.2", the view reads "<3.2km".
			String distance = GeoDistance.distance(LocationInfo.latitude + "", LocationInfo.longitude + "",
					reserveInfo.getLatitude(), reserveInfo.getLongitude());
			distanceView.setText("<" + distance + "km");
			stadiumNameView.setText(reserveInfo.getStadiumName());
			if (!StringUtils.isEmpty(reserveInfo.getStadiumBlock())
					&& reserveInfo.getStadiumBlock().length() > 0) {
				stadiumBlockView.setVisibility(View.VISIBLE);
				// For example, a block value of "B" shows as "(B)".
				stadiumBlockView.setText("("
						+ reserveInfo.getStadiumBlock() + ")");
			} else {
				stadiumBlockView.setVisibility(View.GONE);
			}

			// The text is the start date, a space, the start time, a dash and the end time. The
			// end date is not shown.
			timeView.setText(DateUtil.formatDate(reserveInfo
					.getStartTime())
					+ " "
					+ DateUtil.formatHourMinute(reserveInfo
							.getStartTime())
					+ "-"
					+ DateUtil.formatHourMinute(reserveInfo
							.getEndTime()));

			// Payment 2 and 3 each have their own wording with the amount. Every other value uses
			// the AA wording, and femaleFree == 1 adds a suffix to it.
			switch (reserveInfo.getPayment()) {
			case 2:
				paymentView.setText("发起人支付 共" + reserveInfo.getAmount() + "元");
				break;
			case 3:
				paymentView.setText("输者付 共" + reserveInfo.getAmount() + "元");
				break;
			default:
				paymentView.setText("AA制");
				if (info.getFemaleFree() == 1) {
					paymentView.setText("AA制 共" + reserveInfo.getAmount()
							+ "元(女免)");
				} else {
					paymentView.setText("AA制 共" + reserveInfo.getAmount() + "元");
				}
				break;
			}

			// For example, 3 current and 10 allowed shows as "人数  3/10".
			playerCountView.setText("人数  " + reserveInfo.getCurrentUser() + "/"
					+ reserveInfo.getLimitUser());
			messageCountView.setText("留言  " + reserveInfo.getMessageCount());
			// Every successful load passes the creator's user id to deleteReserve.
			reservePresenter.deleteReserve(info.getCreateUser());
			OpenMatchesClickListener.attach(this);
		}
	}

	@Override
	public final void onUserInfo(UserInfoBean bean) {

		DialogUtil.hideLoading();
		if (bean != null) {
			bottomPanel.setVisibility(View.VISIBLE);
			contentPanel.setVisibility(View.VISIBLE);
			// The creator's JID is saved for the action messages sent from onLoading.
			if (bean.getUserId().equals(reserveInfo.getCreateUser())) {
				targetJid = bean.getUserJid();
			}
			// Type 410 goes once to the writer of the comment replied to, while the input tag flag
			// is true. reserveInfo must already be loaded, because its title is read here.
			if ((Boolean) messageInput.getTag() && bean.getUserId().equals(targetUserId)) {
				messageInput.setTag(false);
				ReserveActionMessage message = new ReserveActionMessage();

				message.setType(410);
				message.setReserveId(reserveId);
				message.setUserIcon(AppConfig.myInfo.getIcon());
				message.setUserNickName(AppConfig.myInfo.getNickname());
				message.setTitle(reserveInfo.getTitle());
				message.setTargetJid(bean.getUserJid());
				MessageManager.getInstance(context).sendMessage(message);
			}
		}
	}

	@Override
	public final void onReservePlayers(List<ReservePlayerBean> players) {
		// A null list is stored as is, and the rows already shown are kept because the container
		// is cleared only for a non-null list.
		this.players = players;
		if (players != null) {
			playerListContainer.removeAllViews();
			// One FinalBitmap instance serves every row in this pass.
			FinalBitmap bmp = FinalBitmap.create(context);
			ImageView icon;
			TextView nickname, age, status;
			ViewGroup userItem, genderBadge;
			ImageView genderIcon;
			for (ReservePlayerBean player : players) {
				// Players with status 0 get no row.
				if (player.getStatus() != 0) {
					userItem = (ViewGroup) inflater.inflate(
							R.layout.user_info_item, null);
					userItem.setOnClickListener(new OpenPlayerProfileListener(
							this, player));
					playerListContainer.addView(userItem);
					genderBadge = (ViewGroup) userItem.findViewById(R.id.gender_container);
					genderIcon = (ImageView) userItem.findViewById(R.id.gender_icon);
					status = (TextView) userItem.findViewById(R.id.field_1);
					nickname = (TextView) userItem.findViewById(R.id.user_nickname);
					age = (TextView) userItem.findViewById(R.id.age);
					nickname.setText(player.getNickname());
					age.setText(player.getAge()+"");
					icon = (ImageView) userItem.findViewById(R.id.user_icon);
					if (!StringUtils.isEmpty(player.getIcon())) {
						bmp.display(icon, player.getIcon(), true);
					} else {
						icon.setImageResource(R.drawable.user_icon_default);
					}
					
					if (player.getSex()== 2) { // 女
						genderBadge.setBackgroundResource(R.drawable.female_bg);
						genderIcon.setImageResource(R.drawable.female);
					} else {
						genderBadge.setBackgroundResource(R.drawable.male_bg);
						genderIcon.setImageResource(R.drawable.male);
					}

					// Status 3 is checked first, so a status 3 player whose specialFlag is 9 still
					// shows the waiting label.
					if (player.getStatus() == 3) {
						status.setText("等待确认");
					} else if (player.getSpecialFlag() == 9) {
						status.setText("发起人");
					} else {
						status.setText("已参与");
					}
				}
			}
		}
	}

	@Override
	public final void onLoading(boolean loading) {
		// On success one action message is sent, chosen by joinStatus: 4 sends 405, 0 sends 407
		// and 1 sends 409, all to targetJid. Any other status sends nothing. Both loads then run
		// again so the button and player rows refresh.
		if (loading) {
			switch (joinStatus) {
			case 4:
				ReserveActionMessage message = new ReserveActionMessage();

				message.setType(405);
				message.setReserveId(reserveId);
				message.setUserIcon(AppConfig.myInfo.getIcon());
				message.setUserNickName(AppConfig.myInfo.getNickname());
				message.setTitle(reserveInfo.getTitle());
				message.setTargetJid(targetJid);
				MessageManager.getInstance(context).sendMessage(message);
				break;
			case 0:
				// The label changes at once and is replaced when the reload reaches onReserveInfo.
				actionButton.setText("已报名");
				message = new ReserveActionMessage();
				message.setType(407);
				message.setReserveId(reserveId);
				message.setUserIcon(AppConfig.myInfo.getIcon());
				message.setUserNickName(AppConfig.myInfo.getNickname());
				message.setTitle(reserveInfo.getTitle());
				message.setTargetJid(targetJid);
				MessageManager.getInstance(context).sendMessage(message);
				break;
			case 1:
				message = new ReserveActionMessage();
				message.setType(409);
				message.setReserveId(reserveId);
				message.setUserIcon(AppConfig.myInfo.getIcon());
				message.setUserNickName(AppConfig.myInfo.getNickname());
				message.setTitle(reserveInfo.getTitle());
				message.setTargetJid(targetJid);
				MessageManager.getInstance(context).sendMessage(message);
				break;
			}
			reservePresenter.loadPlayers(reserveId);
			reservePresenter.loadReserveInfo(reserveId);
		} else {
			// On failure only statuses 0 and 4 show a toast.
			if (joinStatus == 0) {
				DialogUtil.showToast(context, "报名失败");
			} else if (joinStatus == 4) {
				DialogUtil.showToast(context, "参与失败了~");
			}
		}
	}
}

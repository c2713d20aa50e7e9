/*
 * Collects a new reservation's title, stadium, date, times and amount, checks them and submits
 * them. All screens share one draft, AppConfig.reserveParams: onCreate replaces it with a fresh
 * ReserveInfoParams, and onBackPressed sets it to null. Stadium, time and city choices come back
 * through onActivityResult, which reads reserveParams and refreshes the form. submit sends the
 * draft to ReserveInfoPresenter. onReserveSubmitted then either opens the result screen, when
 * isOnlineApply is false, or runs computePrice, onPriceComputed and loadOrderInfo in turn, ending
 * in onOrderInfo, which opens ReserveAddPayActivity.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.RequestCodes;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.payment.ComputePriceResult;
import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.bean.reserve.ReserveInviteeBean;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.bean.user.UserOrderInfoBean;
import cn.calritro.kindling.dialog.DatePickerDialog;
import cn.calritro.kindling.dialog.ReserveSelectDialog;
import cn.calritro.kindling.friend2.OrderListener;
import cn.calritro.kindling.friend2.PagedListPresenter;
import cn.calritro.kindling.reserve.PaymentPresenter;
import cn.calritro.kindling.reserve.PaymentView;
import cn.calritro.kindling.reserve.ReserveInfoPresenter;
import cn.calritro.kindling.reserve.ReserveSubmitView;
import cn.calritro.kindling.util.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalBitmap;

/**
 * 创建预约
 */
public class ReserveAddActivity extends BaseActivity implements ReserveSubmitView,PaymentView,OrderListener {
	@Override public final void onAlipayRequested() {}
	@Override public final void onPayChecked(boolean ok, String trade) {}
	@Override public final void onResult(boolean success) {}
	@Override public final void onWeixinPayRequested(RequestPayWeixinResult info, String trade) {}
	/**
	 * Callback for submitReserve. A non-empty reserveId means success, and both returned ids are
	 * stored on the draft before branching. On failure applyId carries the message to show, with a
	 * generic network message used when it is empty too.
	 */
	@Override public final void onReserveSubmitted(String reserveId,String applyId) {
		if (!StringUtils.isEmpty(reserveId)) {
			AppConfig.reserveParams.setId(reserveId);
			AppConfig.reserveParams.setApplyId(applyId);
			if (AppConfig.reserveParams.isOnlineApply()) {
				// Kept on the activity because onPriceComputed needs it for loadOrderInfo once
				// computePrice answers.
				this.applyId = applyId;
				paymentPresenter.computePrice(reserveId);
			}
			else {
				// Without online apply there is no payment step: the result screen opens directly,
				// and finish removes this form from the back stack.
				Intent intent = new Intent(context, ReserveAddPayResultActivity.class);
				intent.putExtra("original", 7);
				startActivity(intent);
				finish();
			}
		}
		else {
			// Hides the loading dialog that submit showed before reporting the failure.
			DialogUtil.hideLoading();
			if (StringUtils.isEmpty(applyId))
				DialogUtil.showToast(context, "网络不给力，提交失败");
			else {
				DialogUtil.showToast(context, applyId);
			}
		}
	}
	
	/**
	 * All three presenters are created in onCreate before initView and initListener run, and
	 * submit calls reserveInfoPresenter directly.
	 */
	ReserveInfoPresenter reserveInfoPresenter;
	PaymentPresenter paymentPresenter;
	/**
	 * Loads order details by applyId after the price is known, and answers in onOrderInfo.
	 */
	PagedListPresenter orderPresenter;
	ReserveSelectDialog selectDialog;
	DatePickerDialog datePickerDialog;
	TextView stadiumNameText, stadiumPhoneText, timeIntervalText, addressText;
	View submitButton, phoneView;
	EditText titleEdit, startTimeEdit, endTimeEdit, amountEdit, dateEdit;
	ImageView stadiumIcon;
	ImageView vipIcon;
	ViewGroup timeAltLayout, timeLayout, stadiumLayout, unselectedLayout, selectedLayout, locationLayout;
	/**
	 * Set by onReserveSubmitted for online reservations and read by onPriceComputed.
	 */
	String applyId;
	/**
	 * Set by onPriceComputed and forwarded to ReserveAddPayActivity by onOrderInfo.
	 */
	ComputePriceResult computeResult;
	/**
	 * Gate checked by submit. Each onActivityResult branch sets it to true.
	 */
	boolean stadiumSelected = false;

	/**
	 * The activity itself, assigned in onCreate. It is used for toasts, the loading dialog,
	 * intents and FinalBitmap.
	 */
	Context context;

	/**
	 * 校验输入并提交预约
	 */
	static void submit(ReserveAddActivity activity) {
		// Checks run in order and stop at the first failure: title, stadium, date, then both times
		// (the final else), then amount. Only when all of them pass is the draft written and the
		// request sent.
		if (StringUtils.isEmpty(activity.titleEdit.getText().toString())) {
			DialogUtil.showToast(activity.context, "主题不能为空");
		}
		else if (!activity.stadiumSelected) {
			DialogUtil.showToast(activity.context, "请先选择场馆");
		}
		else if (StringUtils.isEmpty("" + activity.dateEdit.getText())) {
			DialogUtil.showToast(activity.context, "请先选择日期");
		}
		else if (!StringUtils.isEmpty("" + activity.startTimeEdit.getText())
				&& !StringUtils.isEmpty("" + activity.endTimeEdit.getText())) {
			if (StringUtils.isEmpty("" + activity.amountEdit.getText())) {
				DialogUtil.showToast(activity.context, "金额不能为空");
			}
			else {
				String title = "" + activity.titleEdit.getText();
				String startText = "" + activity.startTimeEdit.getText();
				String endText = "" + activity.endTimeEdit.getText();
				// Same pattern that onActivityResult uses to fill dateEdit, so text written from
				// the draft parses back; both use the default locale for the weekday name.
				SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd EEE");
				Date date;
				try {
					date = simpleDateFormatDay.parse("" + activity.dateEdit.getText());
				} catch (ParseException e) {
					e.printStackTrace();
					activity.finish();
					return;
				}
				if (!StringUtils.isEmpty(startText)) {
					// Each time is a copy of the chosen day with hour and minute taken from the
					// H:mm text; for 14:05, split gives 14 and 5.
					Date startTime = (Date) date.clone();
					startTime.setHours(Integer.parseInt(startText.split(":")[0]));
					startTime.setMinutes(Integer.parseInt(startText.split(":")[1]));
					Date endTime = (Date) date.clone();
					endTime.setHours(Integer.parseInt(endText.split(":")[0]));
					endTime.setMinutes(Integer.parseInt(endText.split(":")[1]));
					// End must be strictly later on the same day: 10:00 to 10:00 and 22:00 to
					// 01:00 are both rejected, while 10:00 to 10:01 passes.
					if (endTime.getHours() < startTime.getHours()
							|| endTime.getHours() == startTime.getHours() && endTime.getMinutes() <= startTime.getMinutes()) {
						DialogUtil.showToast(activity.context, "结束时间必须大于开始时间");
						return;
					}
					// The draft is written only after the time check passes, so a rejected range
					// leaves earlier values in place.
					AppConfig.reserveParams.setTitle(title);
					AppConfig.reserveParams.setStartTime(startTime);
					AppConfig.reserveParams.setEndTime(endTime);
				}
				// A non-integer amount stops here with a toast. Title and times have already been
				// written to reserveParams by then.
				if (activity.amountEdit.getText() != null) {
					try {
						AppConfig.reserveParams.setAmount(Integer.parseInt("" + activity.amountEdit.getText()));
					} catch (Exception e) {
						DialogUtil.showToast(activity.context, "金额格式不正确");
						return;
					}
				}
				// Stays visible while the submit, price and order requests run, and is hidden on a
				// failure or in onOrderInfo.
				DialogUtil.showLoading(activity.context);
				activity.reserveInfoPresenter.submitReserve(AppConfig.reserveParams);
			}
		}
		else {
			DialogUtil.showToast(activity.context, "请先选择时间");
		}
	}

	@Override
	protected final void initView() {
		setTitle(R.string.title_reserve_apply);
		// Views are bound here, before initListener attaches click handlers to several of them;
		// onCreate calls the two in that order.
		submitButton = findViewById(R.id.activity_reserve_add_submit);
		stadiumNameText = (TextView)findViewById(R.id.activity_reserve_add_details_name);
		addressText = (TextView)findViewById(R.id.activity_reserve_add_address);
		stadiumPhoneText = (TextView)findViewById(R.id.activity_reserve_add_details_phone);
		titleEdit = (EditText)findViewById(R.id.activity_reserve_add_time_start_et);
		startTimeEdit = (EditText)findViewById(R.id.activity_reserve_add_time_end_et);
		timeIntervalText = (TextView) findViewById(R.id.activity_reserve_add_time_interval);
		endTimeEdit = (EditText)findViewById(R.id.activity_reserve_add_price_et);
		vipIcon = (ImageView)findViewById(R.id.activity_reserve_add_details_vip);
		amountEdit = (EditText)findViewById(R.id.activity_reserve_add_require_et);
		dateEdit = (EditText)findViewById(R.id.activity_reserve_add_time_date_et);
		timeAltLayout = (ViewGroup)findViewById(R.id.activity_reserve_add_time_et_alt);
		timeLayout = (ViewGroup)findViewById(R.id.activity_reserve_add_time_date_layout2);
		phoneView = findViewById(R.id.activity_reserve_add_details);
		stadiumLayout = (ViewGroup)findViewById(R.id.activity_reserve_add_details_placeholder);
		unselectedLayout = (ViewGroup)findViewById(R.id.activity_reserve_add_details_unselected);
		selectedLayout = (ViewGroup)findViewById(R.id.activity_reserve_add_details_selected);
		stadiumIcon = (ImageView) findViewById(R.id.activity_reserve_add_details_icon);
		locationLayout = (ViewGroup) findViewById(R.id.activity_reserve_add_location_placeholder);
		super.initView();
	}
	
	
	@Override
	protected final void initListener() {
		// Each click handler is a separate class constructed with this activity, so it reaches the
		// activity's package-visible fields.
		stadiumLayout.setOnClickListener(new ReserveAddStadiumClickListener(this));
		submitButton.setOnClickListener(new ReserveAddSubmitClickListener(this));
		phoneView.setOnClickListener(new ReserveAddPhoneClickListener(this));
		timeLayout.setOnClickListener(new ReserveAddTimeClickListener(this));
		timeAltLayout.setOnClickListener(new ReserveAddTimeAltClickListener(this));
		locationLayout.setOnClickListener(new ReserveAddLocationClickListener(this));
		super.initListener();
	}
	
	
	/**
	 * Read from the loadanim extra in onCreate. When true, back navigation plays the back_in and
	 * back_out transition.
	 */
	boolean loadAnim = false;
	@Override
	public void onBackPressed() {
		// Drops the shared draft; onCreate builds a new one the next time this screen opens.
		AppConfig.reserveParams = null;
		super.onBackPressed();
		if(loadAnim)
		this.overridePendingTransition(R.anim.back_in, R.anim.back_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		// The stadium and time branches test resultCode, not requestCode; the city branch checks
		// both. A newly picked stadium clears the date, times and amount, so they must be chosen
		// again.
		if (resultCode == RequestCodes.requestPickLocation) {
			locationLayout.setVisibility(View.GONE);
			startTimeEdit.setText("");
			timeIntervalText.setVisibility(View.INVISIBLE);
			endTimeEdit.setText("");
			amountEdit.setText("");
			dateEdit.setText("");		
			stadiumSelected = true;
			if(stadiumSelected == true){
				unselectedLayout.setVisibility(View.GONE);
				selectedLayout.setVisibility(View.VISIBLE);
				// Stadium details come from the draft, where the picking screen leaves them. The
				// phone row is hidden when the phone is empty.
				stadiumNameText.setText(AppConfig.reserveParams.getStadiumName());
				stadiumPhoneText.setText(AppConfig.reserveParams.getStadiumPhone());
				vipIcon.setVisibility(View.VISIBLE);
				if(StringUtils.isEmpty(AppConfig.reserveParams.getStadiumPhone()))
					phoneView.setVisibility(View.GONE);
				// A remote icon loads through FinalBitmap, with the default stadium drawable shown
				// while loading and on failure; otherwise a fixed resource id is set.
				if(!StringUtils.isEmpty(AppConfig.reserveParams.getIvIcon())){
					FinalBitmap finalBitmap = FinalBitmap.create(context);
					finalBitmap.configLoadingImage(R.drawable.icon_default_stadiumlist);
					finalBitmap.configLoadfailImage(R.drawable.icon_default_stadiumlist);
					finalBitmap.display(stadiumIcon, AppConfig.reserveParams.getIvIcon());
				}else{

					stadiumIcon.setImageResource(2130838747);
				}
				// Amount is editable only when isOnlineApply is false; online reservations get
				// their price from computePrice after submission.
				if (AppConfig.reserveParams.isOnlineApply())
					amountEdit.setEnabled(false);
				else
					amountEdit.setEnabled(true);
			}
		}
		// ReserveAddChooseTimeActivity sets this result code when back is pressed. This branch
		// refills the times, amount and date from the draft.
		if (resultCode == RequestCodes.requestLogin) {
			startTimeEdit.setText("");
			timeIntervalText.setVisibility(View.INVISIBLE);
			endTimeEdit.setText("");
			amountEdit.setText("");
			dateEdit.setText("");		
			stadiumSelected = true;
			if(stadiumSelected == true){
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
				// If both times are missing, both show 00:00, which submit then rejects because
				// the end is not after the start.
				if(AppConfig.reserveParams.getStartTime() != null)
					startTimeEdit.setText(simpleDateFormat.format(AppConfig.reserveParams.getStartTime()));
				else
					startTimeEdit.setText("00:00");
				timeIntervalText.setVisibility(View.VISIBLE);
				if(AppConfig.reserveParams.getEndTime() != null)
					endTimeEdit.setText(simpleDateFormat.format(AppConfig.reserveParams.getEndTime()));
				else
					endTimeEdit.setText("00:00");
				// A negative amount leaves the field blank.
				if(AppConfig.reserveParams.getAmount() >= 0)
					amountEdit.setText(AppConfig.reserveParams.getAmount() + "");
				// Written with the pattern that submit parses; the Date is also kept as the
				// field's tag.
				if(AppConfig.reserveParams.getStartTime() != null){
					SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd EEE");
					dateEdit.setText(simpleDateFormatDay.format(AppConfig.reserveParams.getStartTime()));
					dateEdit.setTag(AppConfig.reserveParams.getStartTime());
				}
			}
		}
		// Returning from city selection with RESULT_OK counts as choosing a stadium, and the
		// location row shows the name with the address in brackets.
		if (resultCode == RESULT_OK && requestCode == RequestCodes.requestSelectCity) {
			unselectedLayout.setVisibility(View.GONE);	
			stadiumSelected = true;
			addressText.setText(AppConfig.reserveParams.getStadiumName() + "(" + AppConfig.reserveParams.getStadiumAddress() + ")");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_add);
		
		context = this;
		// Each presenter takes this activity, which implements the view and listener interfaces on
		// which their callbacks arrive.
		reserveInfoPresenter = new ReserveInfoPresenter(this);
		paymentPresenter = new PaymentPresenter(this);
		orderPresenter = new PagedListPresenter(this);
		
		// 从好友聊天进入，邀请好友
		Intent intent = getIntent();
		loadAnim = intent.getBooleanExtra("loadanim", false);
		String userId= intent.getStringExtra("userId");
		intent.getStringExtra("jid");
		// A fresh draft replaces any earlier one, with defaults of two users, scope, sex and
		// female-free at 0, and payment 1. AppConfig.myInfo must already be set here.
		AppConfig.reserveParams = new ReserveInfoParams();
		AppConfig.reserveParams.setCreateUser(AppConfig.myInfo.getUserId());
		AppConfig.reserveParams.setLimitUser(2);
		AppConfig.reserveParams.setScope(0);
		AppConfig.reserveParams.setSex(0);
		AppConfig.reserveParams.setPayment(1);
		AppConfig.reserveParams.setFmaleFree(0);
		// Opened with a userId, from a friend chat: that user's info is fetched through the
		// presenter and added to the draft as an invitee with origin 1.
		if(!StringUtils.isEmpty(userId))
		{
			UserInfoBean userInfo = reserveInfoPresenter.getUserInfo(userId);
				ReserveInviteeBean invitee=new ReserveInviteeBean();
				invitee.setOrigin(1);
				invitee.setUserId(userInfo.getUserId());
				invitee.setUserJid(userInfo.getUserJid());
				invitee.setNickName(userInfo.getUserName());
				invitee.setIcon(userInfo.getIcon());
				invitee.setSex(userInfo.getSex());
				invitee.setAge(userInfo.getAge());
				invitee.setWin(userInfo.getWin());
				invitee.setLose(userInfo.getLose());
				AppConfig.reserveParams.getInvitee().add(invitee);
		}
		
		// Called only after the draft and the presenters exist.
		initView();
		initListener();
	}


	@Override
	public final void onOrderInfo(UserOrderInfoBean order) {
		// End of the online submit chain: the loading dialog is hidden here. On success the order
		// and the stored computeResult go to ReserveAddPayActivity.
		DialogUtil.hideLoading();
		if (order == null)
			DialogUtil.showToast(context, "网络不给力");
		else {
			DialogUtil.showToast(context, "提交成功");
			Intent intent = new Intent(context, ReserveAddPayActivity.class);
			intent.putExtra("orderInfo", order);
			intent.putExtra("computeResult", this.computeResult);
			startActivity(intent);
			finish();
		}
	}


	@Override
	public final void onPriceComputed(ComputePriceResult r) {
		// On success the loading dialog stays up while loadOrderInfo runs with the applyId saved
		// in onReserveSubmitted.
		if (r == null) {
			DialogUtil.hideLoading();
			DialogUtil.showToast(context, "网络不给力");
		}
		else {
			this.computeResult = r;
			orderPresenter.loadOrderInfo(applyId);
		}
	}
}

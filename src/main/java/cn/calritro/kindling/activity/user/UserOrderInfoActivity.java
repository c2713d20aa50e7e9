/*
 * Shows the details of one order whose id comes in the "id" extra. initView shows a loading dialog
 * and asks PagedListPresenter for the order, and onOrderInfo then fills the views. It chooses
 * status and payment texts from numeric codes and shows the pay button or the paid sections. It
 * also disables the cancel button when the day difference to the order date is positive, or when
 * it is zero and the start hour is less than two hours away. onResult reports the cancellation
 * outcome, and onPriceComputed opens ReserveAddPayActivity, whose result code 2 closes this
 * screen.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddPayActivity;
import cn.calritro.kindling.bean.payment.ComputePriceResult;
import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;
import cn.calritro.kindling.bean.user.UserOrderInfoBaseBean;
import cn.calritro.kindling.bean.user.UserOrderInfoBean;
import cn.calritro.kindling.friend2.OrderListener;
import cn.calritro.kindling.friend2.PagedListPresenter;
import cn.calritro.kindling.reserve.PaymentPresenter;
import cn.calritro.kindling.reserve.PaymentView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.Date;

public class UserOrderInfoActivity extends BaseActivity implements
		PaymentView, OrderListener {
	LayoutInflater inflater;
	Context context;
	PagedListPresenter orderPresenter;

	TextView dateText;
	TextView stadiumText;
	ViewGroup itemsLayout;
	TextView orderIdText;
	TextView createTimeText;
	TextView statusText;
	TextView amountText;
	TextView paymentText;
	TextView cardIdText;
	ViewGroup paidLayout;
	ViewGroup paymentInfoLayout;


	Button payButton;

	Button cancelButton;

	String orderId;
	UserOrderInfoBean orderInfo;
	PaymentPresenter payPresenter;


	String reserveId;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any request coming back with result code 2 closes this screen; the only request started
		// here is the payment screen with request code 1.
		if (resultCode == 2) {
			finish();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_order_info);

		context = this;


		orderPresenter = new PagedListPresenter(this);

		payPresenter = new PaymentPresenter(this);


		inflater = LayoutInflater.from(context);

		orderId = getIntent().getStringExtra("id");

		initView();
		initListener();
	}

	/**
	 * The order's start time as an hour value, compared with the current hour when deciding
	 * whether cancelling is still allowed.
	 */
	float startHour;
	


	@Override
	protected final void initView() {

		setTitle(R.string.order_info);

		dateText = (TextView) findViewById(R.id.activity_reserve_add_txt_date);
		stadiumText = (TextView) findViewById(R.id.activity_reserve_add_txt_stadium);
		itemsLayout = (ViewGroup) findViewById(R.id.activity_reserve_add_layout_items);
		orderIdText = (TextView) findViewById(R.id.activity_user_order_info_txt_orderid);
		createTimeText = (TextView) findViewById(R.id.activity_user_order_info_txt_createtime);
		statusText = (TextView) findViewById(R.id.activity_user_order_info_txt_status);
		amountText = (TextView) findViewById(R.id.activity_user_order_info_txt_amount);
		paymentText = (TextView) findViewById(R.id.activity_reserve_add_txt_payment);
		cardIdText = (TextView) findViewById(R.id.activity_user_order_info_txt_cardid);
		paidLayout = (ViewGroup) findViewById(R.id.activity_reserve_add_layout_paid);
		paymentInfoLayout = (ViewGroup) findViewById(R.id.activity_user_order_info_layout_payment);
		payButton = (Button) findViewById(R.id.activity_user_order_info_btn_add_pay);
		cancelButton = (Button) findViewById(R.id.dialog_cancel);
		// payAmountText and cardLayout are fields declared at the end of the class and must be
		// assigned here before onOrderInfo uses them.
		payAmountText = (TextView) findViewById(R.id.tab_text_1);
		cardLayout = (ViewGroup) findViewById(R.id.activity_user_order_info_layout_cardid);

		// Stays up until onOrderInfo hides it on success or failure.
		DialogUtil.showLoading(context);

		orderPresenter.loadOrderInfo(orderId);

		super.initView();
	}

	@Override
	protected final void initListener() {
		payButton.setOnClickListener(new OrderActionListener(this));
		cancelButton.setOnClickListener(new OrderCancelListener(this));

		super.initListener();
	}

	@Override
	public final void onOrderInfo(UserOrderInfoBean order) {
		DialogUtil.hideLoading();

		if (order != null) {

			orderInfo = order;
			reserveId = order.getReserveId();



			// Cleared first so a repeated callback does not stack item rows twice.
			itemsLayout.removeAllViews();

			for (UserOrderInfoBaseBean item : order.getItems()) {
				ViewGroup layout = (ViewGroup) inflater.inflate(
						R.layout.item_reserve_info, null);

				itemsLayout.addView(layout);

				TextView timeText = (TextView) layout
						.findViewById(R.id.item_reserve_info_time);
				TextView fieldText = (TextView) layout
						.findViewById(R.id.item_reserve_info_field);

				fieldText.setText(item.getFieldName());
				fieldText.setTextColor(this.getResources().getColor(
						R.color.and_black));

				timeText.setText(item.getTime());
				timeText.setTextColor(this.getResources().getColor(
						R.color.and_black));
			}

			dateText.setText(DateUtil.formatDate(order.getDate()));
			stadiumText.setText(order.getStadiumName());

			orderIdText.setText(order.getId());
			createTimeText.setText(DateUtil.formatDate(order.getCreateTime())
					+ "  " + DateUtil.formatHourMinute(order.getCreateTime()));
			amountText.setText(order.getOriginalAmount() + "");

			// Status 0 is cancelled, 1 paid (shows the paid and payment sections), 2 unpaid (shows
			// the pay button), 3 offline payment; any other value leaves the status text as the
			// layout set it.
			switch (order.getStatus()) {

			case 0:
				statusText.setText("已取消");
				break;
			case 1:
				statusText.setText("已支付");

				paidLayout.setVisibility(View.VISIBLE);
				paymentInfoLayout.setVisibility(View.VISIBLE);

				break;
			case 2:
				statusText.setText("未支付");

				payButton.setVisibility(View.VISIBLE);

				break;
			case 3:
				statusText.setText("线下支付");
				break;
			}

			// Payment codes 1, 2, 3, 4 and 7 map to balance, WeChat, Alipay, member card and
			// offline; other codes leave the payment text unchanged.
			switch (order.getPayment()) {
			case 1:
				paymentText.setText("余额支付");
				break;
			case 2:
				paymentText.setText("微信支付");
				break;
			case 3:
				paymentText.setText("支付宝支付");
				break;
			case 4:
				paymentText.setText("会员卡支付");
				break;
			case 7:
				paymentText.setText("线下支付");
				break;

			}

			payAmountText.setText(order.getPayAmount() + "元");

			// A null card id hides the whole card row instead of showing an empty value.
			if (order.getCardId() == null) {
				cardLayout.setVisibility(View.GONE);
			} else {
				cardIdText.setText(order.getCardId());
			}

			// Current local time, used below for the day difference and the hour check.
			Date date = new Date();

			startHour = order.getStartTime();
			

				dateText.getText().toString();

			
				// A positive day difference disables cancel outright; zero falls through to the
				// hour check and a negative value keeps it enabled.
				if (DateUtil.difference(DateField.DAY, date, order.getDate()) > 0) {

					cancelButton.setEnabled(false);
					cancelButton.setBackgroundResource(R.drawable.radius_btn_gray2);

				}
				
				else if (DateUtil.difference(DateField.DAY, date, order.getDate()) == 0) {
					
					
					// Only whole hours count, e.g. at 14:59 with startHour 16, 14 + 2 = 16 >= 16
					// disables cancel, while at 13:59 it is 15 < 16 and cancel stays enabled.
					if (date.getHours() + 2 >= startHour) {

					cancelButton.setEnabled(false);

					cancelButton.setBackgroundResource(R.drawable.radius_btn_gray2);

				
				}
			}
		} else {
			// The views keep their layout defaults when loading fails.
			DialogUtil.showToast(context, "读取信息失败");
		}
	}

	

	@Override
	public final void onPayChecked(boolean newStatus, String orderId) {

	}

	@Override
	public final void onResult(boolean result) {
		// Reports the cancellation result, and success closes the screen.
		DialogUtil.hideLoading();

		if (result) {
			DialogUtil.showToast(context, "退订成功");

			finish();
		} else {
			DialogUtil.showToast(context, "退订失败");
		}
	}

	@Override
	public final void onAlipayRequested() {

	}


	@Override
	public final void onWeixinPayRequested(RequestPayWeixinResult result,
			String orderId) {

	}

	@Override
	public final void onPriceComputed(ComputePriceResult result) {
		// A null result means the price lookup failed; otherwise the computed price and the loaded
		// order go to the payment screen.
		DialogUtil.hideLoading();

		if (result == null) {
			DialogUtil.showToast(context, "获取信息失败");
		} else {
			Intent intent = new Intent(context, ReserveAddPayActivity.class);

			intent.putExtra("computeResult", result);
			intent.putExtra("orderInfo", orderInfo);

			// Request code 1 marks the payment screen, and onActivityResult closes this screen
			// when it returns result code 2.
			startActivityForResult(intent, 1);
		}
	}

	ViewGroup cardLayout;

	TextView payAmountText;
}

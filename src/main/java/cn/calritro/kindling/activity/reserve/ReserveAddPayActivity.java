/*
 * Payment screen for a reservation order. onCreate takes the computed price ("computeResult") and
 * the order ("orderInfo") from the intent. initView fills in the order details, and renderPayments
 * builds one row for each payment method on offer. For WeChat, onWeixinPayRequested fills a
 * PayReq, sends it through the WeChat SDK and opens WXPayEntryActivity for a result.
 * onActivityResult then asks the presenter to check the payment using certificateId and
 * selectedType, and onPayChecked opens the result screen on success.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.payment.ComputePriceResult;
import cn.calritro.kindling.bean.payment.PaymentBean;
import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;
import cn.calritro.kindling.bean.user.UserOrderInfoBean;
import cn.calritro.kindling.reserve.PaymentPresenter;
import cn.calritro.kindling.reserve.PaymentView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.wxapi.WXPayEntryActivity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

public class ReserveAddPayActivity extends BaseActivity implements
		PaymentView {
	PaymentPresenter presenter;
	LayoutInflater inflater;
	ComputePriceResult priceResult;
	/**
	 * Holds one inflated row per payment, in the order returned by getPayments.
	 */
	ViewGroup[] paymentRows;
	ViewGroup balanceTypeRow;
	ViewGroup cardTypeRow;
	PaymentBean selectedPayment;
	/**
	 * Payment type code; renderPayments sets it to 7, and it is passed to checkPayment and tested
	 * in onPayChecked.
	 */
	int selectedType;
	/**
	 * Comes from the price result and identifies the payment when it is checked later.
	 */
	String certificateId;
	Context context;
	ViewGroup cardBalanceRow;
	final IWXAPI wxApi;
	PayReq payRequest;
	boolean payable;
	private int[] typeIcons;
	ViewGroup balanceRow;
	ViewGroup cardRow;
	ViewGroup payContainer;
	TextView payButton;
	TextView fieldsText;
	TextView titleText;
	TextView timeText;
	TextView priceText;
	TextView totalText;
	TextView sportText;
	UserOrderInfoBean orderInfo;
	String sportType;
	String cardId;
	{
		// This runs before onCreate. selectedType stays -1 until renderPayments has at least one
		// payment. Icons: 0 Alipay, 1 WeChat, 2 balance, 3 card.
		selectedType = -1;
		wxApi = WXAPIFactory.createWXAPI(this, null);
		payable = true;
		typeIcons = new int[] { 2130838612, 2130838617, 2130838613, 2130838616 };
	}

	private void renderPayments() {
		// Without a price result no rows are built and selectedType stays -1.
		if (priceResult != null) {
			this.certificateId = priceResult.getCertificateId();
			List<PaymentBean> payments = this.priceResult.getPayments();
			this.paymentRows = new ViewGroup[payments.size()];
			// Clearing balanceRow stops a second render from adding its rows twice.
			this.balanceRow.removeAllViews();
			int i = 0;
			for (final PaymentBean p : payments) {
				ViewGroup payRow = (ViewGroup) ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.reserve_payment_row, null);
				ImageView icon = (ImageView) payRow.findViewById(R.id.icon);
				TextView name = (TextView) payRow.findViewById(R.id.text);
				View split = payRow.findViewById(R.id.divider);

				// i is incremented here, so inside the switch it counts from 1, and i == size
				// means this is the last payment, whose divider is hidden.
				this.paymentRows[(i++)] = payRow;
				switch (p.getType()) {
				// Type 7 adds no row. It shows the card row, selects that row if it is the only
				// payment, and records the payment as selectedPayment.
				case 7:
					this.cardRow.setVisibility(View.VISIBLE);
					if (payments.size() == 1) {
						this.cardRow.setSelected(true);
					}
					this.selectedPayment = p;
					break;
				// Type 4 goes into cardBalanceRow with icon index 3 and shows its name and
				// balance.
				case 4:
					if (i == payments.size()) {
						split.setVisibility(View.GONE);
					}
					this.cardTypeRow.setVisibility(View.VISIBLE);
					icon.setVisibility(View.VISIBLE);
					icon.setImageResource(typeIcons[3]);
					name.setText(p.getName() + "  (" + p.getBalance() + ")");

					this.cardBalanceRow.addView(payRow);
					break;
				// Type 1 goes into balanceRow with icon index 2 and shows its balance.
				case 1:
					if (i == payments.size()) {
						split.setVisibility(View.GONE);
					}
					this.balanceTypeRow.setVisibility(View.VISIBLE);
					icon.setVisibility(View.VISIBLE);
					icon.setImageResource(typeIcons[2]);
					name.setText("余额支付   (" + p.getBalance() + ")");

					this.balanceRow.addView(payRow);
					break;
				case 2:
				case 3:
					icon.setVisibility(View.VISIBLE);
					// For types 2 and 3 the icon index is 3 - type, so type 2 uses index 1 and
					// type 3 uses index 0.
					icon.setImageResource(typeIcons[3 - p.getType()]);
					name.setText(p.getName());
					this.balanceRow.addView(payRow);
				}
				// These steps run once per payment but always use the first payment, so the first
				// row stays selected and cardId and the price come from payments.get(0).
				this.paymentRows[0].setSelected(true);

				this.selectedType = 7;
				this.cardRow.setVisibility(View.VISIBLE);
				this.cardId = payments.get(0).getCardId();
				this.priceText.setText(payments.get(0).getPrice() + "");
				this.cardRow.setOnClickListener(new BalancePayClickListener(
						ReserveAddPayActivity.this));
				// Each row's listener keeps its own row and payment, so a click can reselect that
				// option.
				payRow.setOnClickListener(new PaymentOptionClickListener(
						ReserveAddPayActivity.this, payRow, p));
			}
		}
	}

	@Override
	protected final void initView() {
		setTitle(2131296324);
		sportText = (TextView) findViewById(R.id.game_name);
		sportType = AppConfig.myInfo.getSportType();
		fieldsText = (TextView) findViewById(R.id.game_court);
		// Maps sport codes 1, 2, 5 and 6 to display names; any other code leaves the text as set
		// in the layout.
		if ("1".equals(sportType))
			sportText.setText("羽毛球");
		else if ("2".equals(sportType))
			sportText.setText("乒乓球");
		else if ("5".equals(sportType))
			sportText.setText("篮球");
		else if ("6".equals(sportType))
			sportText.setText("足球");
		balanceTypeRow = (ViewGroup) findViewById(R.id.balance_pay_row);
		cardTypeRow = (ViewGroup) findViewById(R.id.card_pay_row);
		cardRow = (ViewGroup) findViewById(R.id.card_row);
		balanceRow = (ViewGroup) findViewById(R.id.balance_pays);
		payButton = (TextView) findViewById(R.id.square_pay);
		cardBalanceRow = (ViewGroup) findViewById(R.id.card_pays);
		payContainer = (ViewGroup) findViewById(R.id.confirm_button);
		titleText = (TextView) findViewById(R.id.game_stadium);
		totalText = (TextView) findViewById(R.id.current_money);
		timeText = (TextView) findViewById(R.id.game_time);
		priceText = (TextView) findViewById(R.id.card_money);
		fieldsText.setText(orderInfo.getFields());
		titleText.setText(orderInfo.getStadiumName());
		// The time is shown as whole hours, so a start of 9 and an end of 11 give "9:00-11:00".
		if (String.valueOf(orderInfo.getStartTime())!=null)
			timeText.setText(String.valueOf((int) orderInfo.getStartTime())
					+ ":00-" + (int) orderInfo.getEndTime() + ":00");
		// A negative original amount leaves both price fields as they were.
		if(orderInfo.getOriginalAmount()>=0){
			priceText.setText(orderInfo.getOriginalAmount() + "");
			totalText.setText(orderInfo.getOriginalAmount() + "");
		}
		// This runs after priceText is set above, because renderPayments overwrites it with the
		// first payment's price.
		renderPayments();
		super.initView();
	}

	@Override
	protected final void initListener() {
		payButton.setOnClickListener(new PayConfirmClickListener(
				ReserveAddPayActivity.this));
		super.initListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_add_pay);
		this.context = this;
		this.presenter = new PaymentPresenter(ReserveAddPayActivity.this);

		this.inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

		// One PayReq is reused for every WeChat request made from this screen.
		this.payRequest = new PayReq();
		Intent actIntent = getIntent();
		priceResult = (ComputePriceResult) actIntent
				.getSerializableExtra("computeResult");
		// initView reads orderInfo directly, so the extra must be present.
		orderInfo = (UserOrderInfoBean) actIntent
				.getSerializableExtra("orderInfo");
		initView();
		initListener();
	}

	@Override
	public void onBackPressed() {
		// Clears the shared reservation parameters and returns result code 1 to the caller.
		AppConfig.reserveParams = null;
		setResult(1);
		super.onBackPressed();
	}

	@Override
	public final void onPriceComputed(ComputePriceResult result) {
		
	}

	@Override
	public final void onAlipayRequested() {
		DialogUtil.dismissLoading();
	}

	@Override
	public final void onWeixinPayRequested(RequestPayWeixinResult result, String message) {
		DialogUtil.dismissLoading();
		// A null result means the request failed, and only the message is shown.
		if (result == null) {
			DialogUtil.showToast(context, message);
		} else {
			// The app id comes from the server response and is registered before the install and
			// API-support checks.
			wxApi.registerApp(result.getAppId());
			if (!this.wxApi.isWXAppInstalled()) {
				DialogUtil.showToast(context, "未安装微信");
			} else if (!this.wxApi.isWXAppSupportAPI()) {
				DialogUtil.showToast(context, "当前微信版本不支持");
			} else {
				   payRequest.appId = result.getAppId();
                   payRequest.partnerId = result.getPartnerId();
                   payRequest.prepayId = result.getPrepayId();
                   payRequest.packageValue = result.getPackageName();
                   payRequest.nonceStr= result.getNonceStr();
                   payRequest.timeStamp=String.valueOf(result.getTimeStamp());
                   payRequest.sign=result.getSign();                   
                   	// After the request is sent, WXPayEntryActivity is started with request code
                   	// 1, and its result drives onActivityResult.
                   	this.wxApi.sendReq(payRequest);
                   Intent intent = new Intent(context,WXPayEntryActivity.class);
                   intent.putExtra("appid", result.getAppId());
                   startActivityForResult(intent, 1);
			}
		}
	}

	@Override
	public final void onPayChecked(boolean success, String returnMsg) {
		DialogUtil.dismissLoading();
		if (success) {
			// Type 7 skips the success toast; the result screen is opened with the reserve id
			// either way, and this screen finishes.
			if (selectedType != 7) {
				DialogUtil.showToast(context, "支付成功");
			}
			Intent intent = new Intent(context,
					ReserveAddPayResultActivity.class);
			intent.putExtra("reserveId", orderInfo.getReserveId());
			startActivity(intent);
			finish();
		} else {
			// A failure with an empty message shows nothing.
			if (!StringUtils.isEmpty(returnMsg)) {
				DialogUtil.showToast(context, returnMsg);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 0, which is the value of RESULT_CANCELED, starts a server check with
		// certificateId and selectedType; any other code shows the failure toast.
		if (resultCode == 0) {
			DialogUtil.showLoading(context);
			presenter.checkPayment(this.certificateId, selectedType, null);
		} else {
			DialogUtil.showToast(context, "支付失败");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}

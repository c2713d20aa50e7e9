/*
 * Recharge form with six preset amount buttons, a free amount field, two pay-way rows and a
 * confirm button. The state the form works with, such as selectedAmount and amountSelected, is
 * held in this activity's fields, and each listener is given the activity. When a screen started
 * from here returns result code 2, the form closes, and Back sets result 1 before leaving.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;

public class UserAccountRechargeActivity extends BaseActivity
{
	Context context;
	Button confirmButton;
	Button[] amountButtons;
	String selectedAmount;
	boolean amountSelected;
	EditText amountInput;
	ImageView firstIcon;
	ImageView secondIcon;
	ViewGroup firstContainer;
	ViewGroup secondContainer;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_account_recharge_title);
		
		this.amountButtons = new Button[]{
			(Button)findViewById(R.id.btn_money1),
			(Button)findViewById(R.id.btn_money2),
			(Button)findViewById(R.id.btn_money3),
			(Button)findViewById(R.id.btn_money4),
			(Button)findViewById(R.id.btn_money5),
			(Button)findViewById(R.id.btn_money6)
		};
		// The first preset starts out selected, so the form opens with one amount already
		// highlighted. selectedAmount itself is not set here.
		this.amountButtons[0].setSelected(true);
		this.firstIcon = (ImageView)findViewById(R.id.view_icon1);
		this.secondIcon = (ImageView)findViewById(R.id.view_icon2);
		this.confirmButton = (Button)findViewById(R.id.btn_add);
		this.amountInput = (EditText)findViewById(R.id.edit_money);
		this.firstContainer = (ViewGroup)findViewById(R.id.layout_pay1);
		this.secondContainer = (ViewGroup)findViewById(R.id.layout_pay2);
		
		super.initView();
	}
	
	@Override
	protected final void initListener()
	{
		// A single listener instance is shared by all six preset buttons.
		RechargeAmountClickListener amountListener = new RechargeAmountClickListener(this);
		for (int i = 0; i < this.amountButtons.length; i++)
		{
			this.amountButtons[i].setOnClickListener(amountListener);
		}
		// layout_pay1 is wired to the WeChat pay listener and layout_pay2 to the Alipay one, and
		// the confirm button goes to RechargeSubmitListener.
		this.firstContainer.setOnClickListener(new PayWayWechatClickListener(this));
		this.secondContainer.setOnClickListener(new PayWayAlipayClickListener(this));
		this.confirmButton.setOnClickListener(new RechargeSubmitListener(this));
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account7);
		context = this;
		initView();
		initListener();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent pIntent)
	{
		if (resultCode == 2)
		{
			finish();
		}
		super.onActivityResult(requestCode, resultCode, pIntent);
	}
	
	@Override
	public void onBackPressed()
	{
		// Setting result 1 before super.onBackPressed means the caller receives 1 instead of the
		// default RESULT_CANCELED (0) when the user backs out.
		setResult(1);
		super.onBackPressed();
	}
}

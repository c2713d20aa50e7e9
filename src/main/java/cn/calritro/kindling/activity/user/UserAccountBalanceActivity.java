/*
 * Shows the account balance with a recharge button, a records button and a help link. onCreate
 * builds the views and listeners, shows a loading dialog and asks AccountInfoPresenter for the
 * account. onAccount closes the dialog and shows either the balance or a failure message.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.user.UserAccountBean;
import cn.calritro.kindling.friend2.AccountInfoListener;
import cn.calritro.kindling.friend2.AccountInfoPresenter;
import cn.calritro.kindling.util.DialogUtil;

public class UserAccountBalanceActivity extends BaseActivity implements AccountInfoListener
{
	Context context;
	AccountInfoPresenter presenter;
	TextView balanceText;
	Button rechargeButton;
	Button withdrawButton;
	TextView detailText;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_account_balance_title);
		
		this.balanceText = (TextView)findViewById(R.id.text_balance);
		this.rechargeButton = (Button)findViewById(R.id.btn_add);
		this.withdrawButton = (Button)findViewById(R.id.btn_sub);
		this.detailText = (TextView)findViewById(R.id.text_help);
		
		super.initView();
	}
	
	@Override
	public final void onAccount(UserAccountBean account)
	{
		DialogUtil.dismissLoading();
		if (account == null)
		{
			DialogUtil.showMessage(context, "余额获取失败");
		}
		else
		{
			// Unlike the account overview screen, the balance is shown untrimmed here, so a value
			// whose text is 25.0 stays 25.0.
			this.balanceText.setText(String.valueOf(account.getBalance()));
		}
	}
	
	@Override
	protected final void initListener()
	{
		this.rechargeButton.setOnClickListener(new RechargeClickListener(this));
		this.withdrawButton.setOnClickListener(new AccountRecordClickListener(this));
		this.detailText.setOnClickListener(new BalanceDetailClickListener(this));
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account2);
		// The presenter and context are both set before the loading dialog and loadAccount below,
		// which need them.
		presenter = new AccountInfoPresenter(this);
		context = this;
		initView();
		initListener();
		DialogUtil.showLoading(context);
		this.presenter.loadAccount();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent pIntent)
	{
		// When a screen started from here returns result code 2, this screen closes as well. Any
		// other code keeps it open.
		if (resultCode == 2)
		{
			finish();
		}
		super.onActivityResult(requestCode, resultCode, pIntent);
	}
}

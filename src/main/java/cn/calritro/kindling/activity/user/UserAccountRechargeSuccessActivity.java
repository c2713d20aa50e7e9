/*
 * Confirms a finished recharge. It shows the recharged amount from the "recharge" Intent extra and
 * reloads the account to show the new balance. The load starts inside initView, so onCreate must
 * create the context and presenter before calling initView. The amount text can be set only after
 * initView has found its view.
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

public class UserAccountRechargeSuccessActivity extends BaseActivity implements AccountInfoListener
{
	Context context;
	TextView rechargeText;
	TextView balanceText;
	Button doneButton;
	AccountInfoPresenter presenter;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_account_recharge_success_title);
		
		this.balanceText = (TextView)findViewById(R.id.text_balance);
		this.rechargeText = (TextView)findViewById(R.id.text_add);
		this.doneButton = (Button)findViewById(R.id.btn_submit);
		
		// Runs during initView, so the dialog and the load depend on onCreate having already set
		// context and presenter.
		DialogUtil.showLoading(context);
		this.presenter.loadAccount();
		
		super.initView();
	}

	@Override
	public final void onAccount(UserAccountBean account)
	{
		DialogUtil.dismissLoading();
		if (account == null)
		{
			DialogUtil.showMessage(context, "读取失败");
		}
		else
		{
			// Removes one trailing .0, so a balance whose text is 80.0 shows as 80.
			this.balanceText.setText(String.valueOf(account.getBalance()).replaceAll("\\.0$", ""));
		}
	}
	
	@Override
	protected final void initListener()
	{
		this.doneButton.setOnClickListener(new RechargeSuccessClickListener(this));
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account8);
		context = this;
		presenter = new AccountInfoPresenter(this);
		initView();
		Intent pIntent = getIntent();
		// The regex \.0+$ removes a point followed only by zeros up to the end, so 100.00 shows as
		// 100 while 100.50 stays. The caller must supply the "recharge" extra, because a null
		// value here fails.
		rechargeText.setText(pIntent.getStringExtra("recharge").replaceAll("\\.0+$", ""));
		initListener();
	}
	
	@Override
	public void onBackPressed()
	{
		// Backing out returns result 1 rather than the default cancelled code.
		setResult(1);
		super.onBackPressed();
	}
}

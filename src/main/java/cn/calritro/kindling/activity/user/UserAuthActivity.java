/*
 * Runs a code check for the phone number taken from AppConfig.myInfo. It extends plain Activity
 * rather than BaseActivity and wires its views by hand in onCreate. FriendPresenter4 reports back
 * through ProfileView: showLoading confirms that the code was sent, hideLoading resets the send
 * button after a failed send, and showResult handles the answer to the check.
 */
package cn.calritro.kindling.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.friend2.FriendPresenter4;
import cn.calritro.kindling.friend2.ProfileView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.Timer;

public class UserAuthActivity extends Activity implements ProfileView
{
	Context context;
	FriendPresenter4 presenter;
	TextView phoneText;
	EditText codeInput;
	Button sendCodeButton;
	Button verifyButton;
	TextView helpText;
	int countdown;
	Timer countdownTimer;
	View rootView;
	
	@Override
	public final void showLoading()
	{
		DialogUtil.showMessage(context, "验证码已发送");
	}
	
	@Override
	public final void hideLoading()
	{
		this.sendCodeButton.setText("发送到手机");
		this.sendCodeButton.setEnabled(true);
		// Resetting countdown to 0 clears the count so that the next send starts from scratch.
		this.countdown = 0;
		DialogUtil.showMessage(context, "验证码发送失败");
	}
	
	@Override
	public final void showResult(boolean result)
	{
		if (!result)
		{
			// A failed check re-enables the verify button and restores its label so the user can
			// try again.
			this.verifyButton.setEnabled(true);
			this.verifyButton.setText("验证");
			DialogUtil.showMessage(context, "验证失败，请重试");
		}
		else
		{
			// On success UserInitActivity is started in a new task, this screen returns 1001 to
			// its caller, and then it closes.
			Intent intent = new Intent(context, UserInitActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			setResult(1001);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auth);
		context = this;
		this.presenter = new FriendPresenter4(this);
		this.phoneText = (TextView)findViewById(R.id.text_phone);
		phoneText.setText(AppConfig.myInfo.getPhone());
		this.codeInput = (EditText)findViewById(R.id.edit_code);
		this.sendCodeButton = (Button)findViewById(R.id.btn_sendcode);
		this.verifyButton = (Button)findViewById(R.id.btn_verify);
		this.helpText = (TextView)findViewById(R.id.text_agreement);
		this.rootView = findViewById(R.id.main_view);
		this.sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
		this.verifyButton.setOnClickListener(new VerifyClickListener(this));
		this.helpText.setOnClickListener(new AgreementClickListener2(this));
		this.rootView.setOnClickListener(new SwitchClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// countdownTimer stays null until something sets it, so it is cancelled only when set.
		// Cancelling discards its scheduled tasks so that none run after the screen is gone.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}
}

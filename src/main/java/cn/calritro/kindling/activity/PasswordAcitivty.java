/*
 * Lets a user reset a password with a phone number, an SMS code and a new password. onCreate
 * pre-fills the phone from the "phone" Intent extra and hands the three buttons to listener
 * objects. AccountValidatePresenter reports back through onAccountChecked and onPasswordChecked,
 * which restore the buttons and show the outcome. onDestroy cancels the countdown timer when one
 * exists.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.calritro.kindling.R;
import cn.calritro.kindling.presenter.AccountValidatePresenter;
import cn.calritro.kindling.presenter.AccountValidateView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.Timer;

public class PasswordAcitivty extends Activity implements AccountValidateView {

	private Context context;
	
	private View headerView;
	Button sendCodeButton, resetButton;
	EditText phoneInput,codeInput,newPasswordInput;
	AccountValidatePresenter presenter;
	/**
	 * Replaced in onCreate by the "phone" extra, which is null when the Intent lacks it.
	 */
	String phone="";
	Timer timer;
	/**
	 * Countdown value for the send-code button; reset to 0 when a send attempt fails.
	 */
	int countdown;
	
	@Override
	public void onAccountChecked(boolean notFound) {
		sendCodeButton.setText("发送到手机");
		sendCodeButton.setEnabled(true);
		countdown=0;
		if(notFound){
			phoneInput.setError("手机不存在");
		}else{
			DialogUtil.showToast(context, "验证码发送失败");
		}
	}
	@Override
	public void onPasswordChecked(boolean success) {

		// The reset button is re-enabled whatever the result, so the user can try again after a
		// failure.
		resetButton.setEnabled(true);
		resetButton.setText("重置");
		if (success){
			DialogUtil.showToast(context, "重置成功，请牢记您的新密码");
			// After a successful reset the screen closes as if Back were pressed.
			this.onBackPressed();
		}else{
			DialogUtil.showToast(context, "重置失败，请重试");
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_password);
		context = this;
		presenter = new AccountValidatePresenter(this);
		
		phone = getIntent().getStringExtra("phone");
		headerView = findViewById(R.id.header);
		resetButton = ((Button)findViewById(R.id.resetButton));
		sendCodeButton = (Button) findViewById(R.id.sendButton);
		phoneInput = (EditText)findViewById(R.id.phoneInput);
		phoneInput.setText(phone);
		codeInput = (EditText)findViewById(R.id.codeInput);
		newPasswordInput = (EditText)findViewById(R.id.newPasswordInput);
	
		resetButton.setOnClickListener(new PasswordSubmitListener(this));
		headerView.setOnClickListener(new PasswordBackListener(this));
		sendCodeButton.setOnClickListener(new SmsSendClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// The timer stays null until a countdown starts; cancelling it keeps scheduled tasks from
		// running after the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	
	
}

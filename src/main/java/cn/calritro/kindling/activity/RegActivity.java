/*
 * Registration screen that wires its inputs and buttons to click listeners and shows what
 * RegisterPresenter reports through the RegisterView callbacks. A code result re-enables the send
 * button and resets the countdown. A successful registration starts StartActivity in a new task
 * and finishes with result 1001, while a failed one re-enables the register button.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.presenter.RegisterPresenter;
import cn.calritro.kindling.presenter.RegisterView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.Timer;

/**
 * 注册页
 */
public class RegActivity extends Activity implements RegisterView {
    Context context;

    RegisterPresenter presenter;

    //输入框
    EditText phoneEdit;
    EditText passwordEdit;
    EditText codeEdit;

    Button sendCodeButton;
    Button registerButton;
    TextView agreementTextView;

    View protocolCheckView;

    /**
     * Countdown state for the send-code button; the timer is cancelled in onDestroy so it does not
     * outlive the screen.
     */
    int countdownSeconds;
    Timer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        context = this;
        presenter = new RegisterPresenter(this);

        phoneEdit = (EditText) findViewById(R.id.userPhoneEdit);
        passwordEdit = (EditText) findViewById(R.id.userPasswordEdit);
        codeEdit = (EditText) findViewById(R.id.userSmsEdit);

        sendCodeButton = (Button) findViewById(R.id.reg_send_code_button);
        registerButton = (Button) findViewById(R.id.reg_submit_button);
        agreementTextView = (TextView) findViewById(R.id.reg_agreement);
        protocolCheckView = findViewById(R.id.reg_protocol_check);

        sendCodeButton.setOnClickListener(new RegSmsSendClickListener(this));
        registerButton.setOnClickListener(new RegSubmitListener(this));
        agreementTextView.setOnClickListener(new RegAgreementOpenListener(this));
        protocolCheckView.setOnClickListener(new RegBackListener(this));
    }

    @Override
    public void onSmsCodeSent() {
        DialogUtil.showToast(context, "验证码已发送");
    }

    @Override
    public void onSmsCodeResult(boolean result) {
        // Any code result restores the send button and zeroes the countdown before the outcome is
        // shown.
        sendCodeButton.setText("发送到手机");
        sendCodeButton.setEnabled(true);
        countdownSeconds = 0;

        // A true result marks the phone field with an error, while false only shows a toast.
        if (result) {
            phoneEdit.setError("已使用");
        } else {
            DialogUtil.showToast(context, "验证码发送失败");
        }
    }

    @Override
    public void onRegisterSuccess() {
        DialogUtil.showToast(context, "注册成功");
        Intent i = new Intent(context, StartActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // 1001 is the result code on which SwitchActivity.onActivityResult finishes itself when it
        // is the caller.
        setResult(1001);
        finish();
    }

    @Override
    public void onRegisterFailure() {
        registerButton.setEnabled(true);
        registerButton.setText("注册");
        DialogUtil.showToast(context, "注册失败，请重试");
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}

/*
 * A login screen. It prefills the user name and password from PrefUtil, decrypting the stored
 * password with AesCipher, and wires the submit, register, forgot and back views to their
 * listeners. LoginPresenter reports back through onLoginResult. On success it routes by the user's
 * status in AppConfig.myInfo, then sets result 1001 and finishes. On failure it shows a toast and
 * enables the login button again.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.user.UserAuthActivity;
import cn.calritro.kindling.activity.user.UserInitActivity;
import cn.calritro.kindling.presenter.LoginPresenter;
import cn.calritro.kindling.presenter.LoginView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PrefUtil;

public class LoginActivity extends Activity implements LoginView {
    Context context;
    private View loginView;
    private Button loginButton;
    EditText userNameEdit;
    EditText passwordEdit;
    LoginPresenter presenter;
    private View registerView;
    private View forgotView;
    @Override
    public final void onLoginResult(int status) {
        // Status 0 means success, 1 a wrong name or password, and 2 a network failure; any other
        // value is ignored.
        switch (status) {
            case 0:
                Intent intent;
                // AppConfig.myInfo must already be filled when status 0 arrives. Status 0 leads to
                // UserInitActivity with the user id, -1 to UserAuthActivity, and anything else to
                // MainActivity.
                if(AppConfig.myInfo.getStatus()==0) {
                   intent = new Intent(context, UserInitActivity.class);
                    intent.putExtra("userId",AppConfig.myInfo.getUserId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else if(AppConfig.myInfo.getStatus()==-1) {
                    intent = new Intent(context, UserAuthActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                else{
                    intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
                // Result code 1001 is set before finish, so an activity that started this one for
                // a result receives it.
                this.setResult(1001);
                finish();
                break;
            case 1:
                DialogUtil.showToast(context,"用户名或密码错误");
                // Restores the button's label and makes it clickable again so the user can retry.
                loginButton.setText("登录");
                loginButton.setEnabled(true);
                break;
            case 2:
                DialogUtil.showToast(context,"登录失败，网络不给力");
                loginButton.setText("登录");
                loginButton.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        context = this;
        presenter = new LoginPresenter(this);
        loginView = findViewById(2131099815);
        loginButton = (Button) findViewById(R.id.btn_login);
        userNameEdit = (EditText) findViewById(R.id.userName);
        passwordEdit = (EditText) findViewById(R.id.password);
        registerView = findViewById(R.id.register);
        forgotView = findViewById(R.id.forgot);

        // Keys that were never saved come back as null and leave the fields blank.
        String userName = PrefUtil.getString("userName");
        String password = PrefUtil.getString("password");
        if (userName != null) {
            userNameEdit.setText(userName);
        }
        if (password != null) {
            // Only the stored form of the password is encrypted; the field gets the decrypted
            // text.
            passwordEdit.setText(AesCipher.decrypt(password));
        }
        loginView.setOnClickListener(new LoginBackClickListener(this));
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        registerView.setOnClickListener(new LoginRegisterClickListener(this));
        forgotView.setOnClickListener(new LoginForgotClickListener(this));
    }
}

/*
 * Puts the login button into a disabled progress state, then runs LoginTask on a background
 * thread; the task posts its outcome to the activity as LoginView.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;
import android.widget.Button;

import cn.calritro.kindling.R;
import cn.calritro.kindling.service2.AccountService;

public final class LoginPresenter extends BasePresenter {
    AccountService store;
    LoginView view;
    private Button loginButton;

    public LoginPresenter(Activity activity) {
        super(activity);
        this.store = new AccountService(activity);
        this.view = (LoginView) activity;
        // The activity's layout must already contain btn_login, or login throws
        // NullPointerException.
        this.loginButton = (Button) activity.findViewById(R.id.btn_login);
    }

    /**
     * 用户登录
     *
     * @param userName
     * @param pwd
     */
    public final void login(final String userName, final String pwd) {
        // This class never re-enables the button or restores its text, so a retry depends on code
        // outside it.
        loginButton.setText("正在登录...");
        loginButton.setEnabled(false);
        runInBackground(new LoginTask(this, userName, pwd));
    }
}

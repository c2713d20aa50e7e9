/*
 * Changes the user's password through OrderPresenter, which reports back through onResult. When
 * the account has no password yet, the old password row is hidden.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.friend2.IntResultListener;
import cn.calritro.kindling.friend2.OrderPresenter;
import cn.calritro.kindling.util.DialogUtil;

public class UserSettingPasswordActivity extends BaseActivity implements IntResultListener {

    Context context;

    OrderPresenter passwordPresenter;

    private ViewGroup oldPasswordLayout;
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    EditText confirmPasswordEdit;
    View submitButton;

    @Override
    protected final void initView() {
        oldPasswordLayout = (ViewGroup) findViewById(R.id.old_password_layout);
        oldPasswordEdit = (EditText) findViewById(R.id.old_password);
        newPasswordEdit = (EditText) findViewById(R.id.new_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.confirm_password);
        // A password status of 0 hides the old password row and fills its field with a fixed
        // value, so the hidden field still holds text.
        if (AppConfig.myInfo.getPwdStatus() == 0) {
            oldPasswordLayout.setVisibility(View.GONE);
            oldPasswordEdit.setText("111111");
        }
        submitButton = findViewById(R.id.back);
        setTitle(R.string.menu_setting_password);

        super.initView();
    }

    @Override
    public final void onResult(int result) {
        DialogUtil.hideLoading();
        // The submit button is re-enabled on every outcome. Result 0 marks the password as set
        // (status 1) and closes the screen; 1 shows an error on the old password field; any other
        // code shows a generic failure toast.
        submitButton.setEnabled(true);
        if (result == 0) {
            AppConfig.myInfo.setPwdStatus(1);
            finish();
        } else if (result == 1) {
            DialogUtil.showToast(context, "旧密码输入错误");
            oldPasswordEdit.setError("输入错误");
        } else {
            DialogUtil.showToast(context, "更新失败，请重试");
        }
    }

    @Override
    protected final void initListener() {
        submitButton.setOnClickListener(new PasswordSubmitListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_password);

        context = this;
        initView();
        initListener();
        passwordPresenter = new OrderPresenter(this);
    }

}

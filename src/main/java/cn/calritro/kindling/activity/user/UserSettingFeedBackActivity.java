/*
 * Collects feedback text and a contact entry, then reports how the submission went. The presenter
 * is created in onCreate before the submit listener is attached. AccountPresenter answers through
 * onLogin, which hides the loading dialog, then shows a toast and finishes on success.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.friend2.AccountListener;
import cn.calritro.kindling.friend2.AccountPresenter;
import cn.calritro.kindling.util.DialogUtil;

public class UserSettingFeedBackActivity extends BaseActivity implements AccountListener {

    Context context;

    ClearEditText contentEdit;
    ClearEditText contactEdit;
    private Button submitButton;

    AccountPresenter presenter;

    @Override
    protected final void initView() {
        setTitle(R.string.menu_feedback);

        contentEdit = (ClearEditText) findViewById(R.id.content_edit);
        contactEdit = (ClearEditText) findViewById(R.id.contact_edit);
        // The submit button uses the id back in this layout.
        submitButton = (Button) findViewById(R.id.back);

        super.initView();
    }

    @Override
    public final void onLogin(boolean result, String errorCause) {
        DialogUtil.hideLoading();
        if (result) {
            DialogUtil.showToast(context, "提交成功");
            finish();
        } else if (!StringUtils.isEmpty(errorCause)) {
            DialogUtil.showToast(context, errorCause);
        }
    }

    @Override
    protected final void initListener() {
        submitButton.setOnClickListener(new FeedBackSubmitListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_feedback);

        context = this;
        presenter = new AccountPresenter(this);
        initView();
        initListener();
    }

}

/*
 * Shows the user service agreement as formatted text under the agreement title. onCreate sets the
 * layout before initView, because initView looks up the text view inside that layout.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;

public class UserSettingAgreementActivity extends BaseActivity {

    private Context context;

    @Override
    protected final void initView() {
        TextView textView = (TextView) findViewById(R.id.text);
        // Html.fromHtml renders the markup held in the string resource as styled text instead of
        // showing the raw tags.
        textView.setText(Html.fromHtml(getString(R.string.user_service_protocol)));
        setTitle(R.string.setting_agreement);

        super.initView();
    }

    @Override
    protected final void initListener() {
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_agreement);

        context = this;
        initView();
        super.initListener();
    }
}

/*
 * Shows the registration agreement by rendering the HTML in the reg_protocol string resource into
 * a TextView, and gives its check view a RegAgreementBackListener.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.calritro.kindling.R;

/**
 * 注册使用协议
 */
public class RegAgreementActivity extends Activity {
    private Context context;

    View agreeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_agreement);

        context = this;

        TextView protocolTextView = (TextView) findViewById(R.id.agreement_content);
        // Html.fromHtml turns the resource's markup into styled text and renders only a basic set
        // of tags.
        protocolTextView.setText(Html.fromHtml(getString(R.string.reg_protocol)));

        agreeButton = findViewById(R.id.reg_protocol_check);
        agreeButton.setOnClickListener(new RegAgreementBackListener(this));
    }
}

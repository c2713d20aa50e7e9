/*
 * Click handler that opens the registration agreement screen, building the intent from the auth
 * activity's context field and starting it through that activity.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.RegAgreementActivity;

/**
 * 查看注册协议点击事件监听类
 */
final class AgreementClickListener2 implements View.OnClickListener {
    final UserAuthActivity activity;

    AgreementClickListener2(UserAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, RegAgreementActivity.class);
        activity.startActivity(intent);
    }
}

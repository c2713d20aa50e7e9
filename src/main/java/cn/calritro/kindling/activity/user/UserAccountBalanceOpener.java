/*
 * Click listener that opens the account balance screen: each click builds an explicit intent from
 * the owning account activity's context and starts UserAccountBalanceActivity through that
 * activity.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;

/**
 * 账户余额
 */
final class UserAccountBalanceOpener implements View.OnClickListener {

    final UserAccountActivity accountActivity;

    UserAccountBalanceOpener(UserAccountActivity accountActivity) {
        this.accountActivity = accountActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(accountActivity.context, UserAccountBalanceActivity.class);
        accountActivity.startActivity(intent);
    }

}

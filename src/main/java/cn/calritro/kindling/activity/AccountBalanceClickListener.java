/*
 * Opens the account balance screen from the "my" fragment when the bound view is tapped, building
 * the intent from the fragment's context and starting it through the fragment.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserAccountBalanceActivity;

final class AccountBalanceClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    AccountBalanceClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, UserAccountBalanceActivity.class);
        fragment.startActivity(intent);
    }
}

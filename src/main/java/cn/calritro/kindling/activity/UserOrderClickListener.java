package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserOrderActivity;

final class UserOrderClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    UserOrderClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        // Opens UserOrderActivity. No result is expected.
        Intent intent = new Intent(fragment.context, UserOrderActivity.class);
        fragment.startActivity(intent);
    }
}

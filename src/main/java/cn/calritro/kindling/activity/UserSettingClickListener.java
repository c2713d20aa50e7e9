package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserSettingActivity;

final class UserSettingClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    UserSettingClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, UserSettingActivity.class);
        // Started for a result with request code 4001. The fragment's result handling must use the
        // same code.
        fragment.startActivityForResult(intent, 4001);
    }
}

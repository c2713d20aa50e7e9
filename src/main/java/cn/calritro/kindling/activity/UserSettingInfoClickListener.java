package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserSettingInfoActivity;

final class UserSettingInfoClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    UserSettingInfoClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, UserSettingInfoActivity.class);
        // Request code 4002 is shared with FavoritesStadiumClickListener, so results from both
        // arrive under one code.
        fragment.startActivityForResult(intent, 4002);
    }
}

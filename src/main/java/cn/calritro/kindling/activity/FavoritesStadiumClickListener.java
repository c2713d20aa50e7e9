/*
 * Opens the favourite stadiums screen for a result under request code 4002, the same code that
 * UserSettingInfoClickListener uses.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserFavoritesStadiumActivity;

final class FavoritesStadiumClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    FavoritesStadiumClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, UserFavoritesStadiumActivity.class);
        fragment.startActivityForResult(intent, 4002);
    }
}

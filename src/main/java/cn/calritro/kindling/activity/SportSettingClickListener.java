/*
 * Opens the sport setting screen from the recommend fragment when the bound view is tapped,
 * building the intent from the fragment's context and starting it there.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.user.UserSettingSportActivity;

final class SportSettingClickListener implements View.OnClickListener {
    final MainRecommendFragment fragment;

    SportSettingClickListener(MainRecommendFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, UserSettingSportActivity.class);
        fragment.startActivity(intent);
    }
}

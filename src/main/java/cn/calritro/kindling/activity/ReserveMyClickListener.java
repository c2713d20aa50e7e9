/*
 * Opens the user's own reservations screen from the "my" fragment when the bound view is tapped,
 * building the intent from the fragment's context.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.reserve.ReserveMyActivity;

final class ReserveMyClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    ReserveMyClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, ReserveMyActivity.class);
        fragment.startActivity(intent);
    }
}

/*
 * Opens the reservation sign screen from the "my" fragment when the bound view is tapped, using
 * the fragment's context and starting it through the fragment.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.reserve.ReserveSignActivity;

final class ReserveSignClickListener implements View.OnClickListener {
    final MainMyFragment fragment;

    ReserveSignClickListener(MainMyFragment a) {
        fragment = a;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, ReserveSignActivity.class);
        fragment.startActivity(intent);
    }
}

/*
 * Opens ReserveInfoActivity for a tapped invite row. It converts the adapter item to a
 * ReserveInfoBean and passes both its id and the whole bean as extras.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class InviteItemClickListener implements AdapterView.OnItemClickListener {
    final InviteListActivity activity;

    InviteItemClickListener(InviteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The adapter index is one less than the list position, so a tap at position 1 reads item
        // 0.
        ReserveInfoBean reserveInfobean = activity.inviteAdapter.getItem(position - 1).toReserveInfo();

        Intent intent = new Intent(activity.context, ReserveInfoActivity.class);
        intent.putExtra("id", reserveInfobean.getId());
        intent.putExtra("reserveInfobean", reserveInfobean);
        activity.startActivity(intent);
    }
}

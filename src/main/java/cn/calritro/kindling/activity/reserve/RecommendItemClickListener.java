/*
 * Opens ReserveInfoActivity for a tapped recommended reserve. It passes only the id, without the
 * bean that InviteItemClickListener also sends.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final ReserveAddRecommendActivity activity;

    RecommendItemClickListener(ReserveAddRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The adapter index is position - 1, so position 1 reads item 0. The item is cast, so the
        // adapter must hold ReserveInfoBean objects.
        ReserveInfoBean reserve = (ReserveInfoBean) activity.adapter.getItem(position - 1);
        Intent intent = new Intent(activity.context, ReserveInfoActivity.class);
        intent.putExtra("id", reserve.getId());
        activity.startActivity(intent);
    }
}

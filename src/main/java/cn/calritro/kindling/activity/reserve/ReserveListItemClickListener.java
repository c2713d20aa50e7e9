/*
 * Opens the detail screen for a reserve tapped in the reserve list. The tapped bean goes along
 * with its id so the detail screen receives the full object.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class ReserveListItemClickListener implements AdapterView.OnItemClickListener {
  final ReserveListActivity activity;

  ReserveListItemClickListener(ReserveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The bean comes from parent.getAdapter() at the given position, and the cast requires every
    // row there to hold a ReserveInfoBean.
    ReserveInfoBean reserveInfoBean = (ReserveInfoBean)
        ((ListAdapter) parent.getAdapter()).getItem(position);
    Intent intent = new Intent(activity.context, ReserveInfoActivity.class);
    intent.putExtra("id", reserveInfoBean.getId());
    // The extra keys "id" and "reserveInfobean" match those used by the invite and my-reserve
    // lists.
    intent.putExtra("reserveInfobean", reserveInfoBean);
    activity.startActivity(intent);
  }
}

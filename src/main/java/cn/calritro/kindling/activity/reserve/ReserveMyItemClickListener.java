/*
 * Opens the detail screen for a reserve tapped in the user's own reserve list, passing the
 * reserve's id and bean.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class ReserveMyItemClickListener implements AdapterView.OnItemClickListener {
  final ReserveMyActivity activity;

  ReserveMyItemClickListener(ReserveMyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The row's object must be a ReserveInfoBean, or the cast throws ClassCastException.
    ReserveInfoBean reserveInfoBean = (ReserveInfoBean)
        ((ListAdapter) parent.getAdapter()).getItem(position);
    Intent intent = new Intent(activity.context, ReserveInfoActivity.class);
    intent.putExtra("id", reserveInfoBean.getId());
    // The bean is passed along with its id, under the same keys as the other reserve list item
    // listeners.
    intent.putExtra("reserveInfobean", reserveInfoBean);
    activity.startActivity(intent);
  }
}

/*
 * Opens the detail screen for the reserve tapped in the invite list. It passes both the reserve's
 * id and the whole bean.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

final class ReserveInviteItemClickListener
    implements AdapterView.OnItemClickListener {
  final ReserveInviteActivity activity;

  ReserveInviteItemClickListener(ReserveInviteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is read through the parent's own adapter, so the position the list view reports
    // indexes the same adapter it was drawn from.
    ReserveInfoBean reserveInfoBean = (ReserveInfoBean)
        ((ListAdapter) parent.getAdapter()).getItem(position);
    Intent intent = new Intent(activity.context, ReserveInfoActivity.class);
    intent.putExtra("id", reserveInfoBean.getId());
    // Passing the bean through putExtra requires ReserveInfoBean to be Serializable or Parcelable.
    intent.putExtra("reserveInfobean", reserveInfoBean);
    activity.startActivity(intent);
  }
}

/*
 * Opens the detail screen of the newly published reserve from the share screen.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

// 点"立即前往"
final class ShareOpenReserveClickListener implements View.OnClickListener {
  final ReserveShareActivity activity;

  ShareOpenReserveClickListener(ReserveShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 跳转到新发布的活动预览界面
            Intent intent = new Intent(activity.context,
                    ReserveInfoActivity.class);
    // Only the id is sent. Unlike the list item listeners, no reserveInfobean extra goes along,
    // and the share screen stays open.
    intent.putExtra("id", activity.reserveId);
            activity.startActivity(intent);
  }
}

/*
 * Finishes the share screen when its close button is tapped, returning to the screen below it.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

// 点"关闭"
final class ShareFinishClickListener implements View.OnClickListener {
  final ReserveShareActivity activity;

  ShareFinishClickListener(ReserveShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}

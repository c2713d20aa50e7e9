/*
 * Makes taps on group headers of the match result list do nothing, whatever group is tapped.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;
import android.widget.ExpandableListView;

// 消费分组点击，分组不会被折叠
final class ReserveMatchGroupClickListener implements ExpandableListView.OnGroupClickListener {
  final ReserveMatchResultActivity activity;

  ReserveMatchGroupClickListener(ReserveMatchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    // Returning true marks the click as handled, so ExpandableListView skips its default expand or
    // collapse toggle.
    return true;
  }
}

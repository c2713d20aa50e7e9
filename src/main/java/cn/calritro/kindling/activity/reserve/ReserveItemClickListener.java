/*
 * Routes list taps on the add-friend screen: in mode 1 any row, and in mode 3 only the first row,
 * triggers the activity's slideUpContent; other taps change nothing.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;
import android.widget.AdapterView;

final class ReserveItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ReserveAddFriendActivity activity;

  ReserveItemClickListener(ReserveAddFriendActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if ((this.activity.mode == 1) || ((this.activity.mode == 3) && (position == 0)))
    {
      ReserveAddFriendActivity.slideUpContent(this.activity);
    }
    else
    {
      int mode = this.activity.mode;
    }
  }
}

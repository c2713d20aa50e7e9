/*
 * When its animation ends, sets animateIn on the add-friend activity and opens the search screen
 * for a result with request code 1, passing the current friend list along.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.animation.Animation;

import com.alibaba.fastjson.JSON;

final class ReserveSearchOpenListener
  implements Animation.AnimationListener
{
  final ReserveAddFriendActivity activity;

  ReserveSearchOpenListener(ReserveAddFriendActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    this.activity.animateIn = true;
    Intent intent = new Intent(this.activity.context, ReserveAddFriendSearchActivity.class);
    // The friends travel as a fastjson string under "userList", so the search screen must parse
    // that key back into a list.
    intent.putExtra("userList", JSON.toJSONString(this.activity.friends));
    this.activity.startActivityForResult(intent, 1);
    this.activity.overridePendingTransition(2130968577, 0);
  }

  @Override
  public final void onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public final void onAnimationStart(Animation animation)
  {
  }
}

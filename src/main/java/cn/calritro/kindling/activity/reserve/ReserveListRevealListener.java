/*
 * Animation callback for the add-friend screen that, once the animation finishes, clears the
 * activity's animateIn flag and makes its empty view visible; start and repeat events are ignored.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;
import android.view.animation.Animation;

final class ReserveListRevealListener
  implements Animation.AnimationListener
{
  final ReserveAddFriendActivity activity;

  ReserveListRevealListener(ReserveAddFriendActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    this.activity.animateIn = false;
    this.activity.emptyView.setVisibility(View.VISIBLE);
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

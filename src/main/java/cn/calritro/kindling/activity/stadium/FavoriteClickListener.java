/*
 * Toggles the stadium's favorite status through the presenter: a favoriteState of "enjoiy" asks to
 * remove it, and any other value, null included, asks to add it.
 */
package cn.calritro.kindling.activity.stadium;

import android.view.View;

final class FavoriteClickListener
  implements View.OnClickListener
{
  final StadiumInfoActivity activity;

  FavoriteClickListener(StadiumInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if ("enjoiy".equals(this.activity.favoriteState))
    {
      this.activity.presenter.removeFavorite(this.activity.stadiumId);
      return;
    }
    this.activity.presenter.addFavorite(this.activity.stadiumId);
  }
}

/*
 * Keeps the photo page indicators in step with the gallery: on each selection it resets every
 * indicator to the unselected background, then marks the one at position modulo the indicator
 * count.
 */
package cn.calritro.kindling.activity.stadium;

import cn.calritro.aframework.view.PageChangeListener;

final class GalleryPageChangeListener
  implements PageChangeListener
{
  final StadiumInfoActivity activity;

  GalleryPageChangeListener(StadiumInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onPageSelected(int position)
  {
    // Guards the modulo below against division by zero when no indicators were added.
    if (this.activity.indicatorGroup.getChildCount() == 0)
      return;
    // Wraps the page position, e.g. position 7 with 3 indicators highlights indicator 1.
    int i = position % this.activity.indicatorGroup.getChildCount();
    for (int j = 0; ; j++)
    {
      if (j >= this.activity.indicatorGroup.getChildCount())
      {
        this.activity.indicatorGroup.getChildAt(i).setBackgroundResource(2130837628);
        return;
      }
      this.activity.indicatorGroup.getChildAt(j).setBackgroundResource(2130837629);
    }
  }
}

/*
 * Keeps ImageActivity in step with the ViewPager: on each page selection it records the index and
 * refreshes the title and counter. Scroll callbacks do nothing.
 */
package cn.calritro.kindling.view;

import android.support.v4.view.ViewPager;

/** 页卡更改监听器 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {

  final ImageActivity activity;

  PageChangeListener(ImageActivity activity) {
    this.activity = activity;
  }

  // 切换到新页卡时更新标题和页码
  @Override
  public final void onPageSelected(int position) {
    activity.currentIndex = position;
    activity.titleText.setText(activity.imagePaths.get(activity.currentIndex));
    // The counter is 1-based: position 0 of 5 pages shows "1/5".
    activity.countText.setText(activity.currentIndex + 1 + "/" + activity.views.size());
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

}

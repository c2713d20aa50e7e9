/*
 * Feeds ImageActivity's prebuilt page views to a ViewPager: each page is the view already stored
 * at that index in activity.views, filled by the activity's bitmap loader with the path at the
 * same index in imagePaths. The page count comes from views, so views and imagePaths must stay the
 * same length.
 */
package cn.calritro.kindling.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.calritro.aframework.view.PhotoView;

/** ViewPager的适配器 */
final class ImagePagerAdapter extends PagerAdapter {

  final ImageActivity activity;

  public ImagePagerAdapter(ImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    PhotoView photoView = (PhotoView) activity.views.get(position);
    // 加载显示图片
    activity.bitmapLoader.display(photoView, activity.imagePaths.get(position));
    // The two -1 values are MATCH_PARENT, so each page fills the pager in both directions.
    container.addView(photoView, -1, -1);
    return photoView;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    return object == view;
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    return activity.imagePaths.get(position);
  }

  @Override
  public final int getCount() {
    return activity.views.size();
  }

}

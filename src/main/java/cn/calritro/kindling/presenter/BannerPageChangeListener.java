/*
 * Keeps the dot indicators in step with the ViewPager: on each page selection the dot at that
 * position gets the focused drawable and every other dot gets the plain one.
 */
package cn.calritro.kindling.presenter;

import android.support.v4.view.ViewPager;

import cn.calritro.kindling.R;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerPresenter banner;

    public BannerPageChangeListener(BannerPresenter banner) {
        this.banner = banner;
    }

    @Override
    public final void onPageSelected(final int position) {
        // 把当前选中的小圆点设为选中状态，其他的取消选中
        for (int i = 0; i < banner.dots.length; i++) {
            // Runs on every pass, so dots must hold at least position+1 entries; with 4 dots and
            // position 2, dot 2 is focused and dots 0, 1 and 3 turn plain.
            banner.dots[position].setBackgroundResource(R.drawable.page_indicator_focused);
            if (position != i) {
                banner.dots[i].setBackgroundResource(R.drawable.page_indicator);
            }
        }
    }

    @Override
    public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
}

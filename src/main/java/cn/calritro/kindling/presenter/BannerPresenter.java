/*
 * Builds the banner's dot indicators and can start auto-scrolling. Callers set the ViewPager, dot
 * container, page views and a dots array through the setters before startBanner. startBanner fills
 * that array with one ImageView per view and adds each one to the container. A non-negative
 * intervalMillis starts a BannerAutoScrollTask thread, whose BannerScrollStep posts read viewPager
 * on the Handler thread; stopBanner sets the interval back to -1 so that loop returns.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.calritro.kindling.R;

import java.util.List;

public final class BannerPresenter extends BasePresenter {
    ViewPager viewPager;
    /**
     * Must have at least views.size() slots, because startBanner writes one ImageView per page
     * into it, and onPageSelected indexes it by page position.
     */
    ImageView[] dots;
    /**
     * 圆点容器
     */
    private ViewGroup dotContainer;
    /**
     * 页面集合
     */
    private List<View> views;
    /**
     * Banner滑动间隔,负数表示无需自动滑动
     */
    int intervalMillis = -1;

    public BannerPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Banner开始滑动
     */
    public final void startBanner() {
        // 设置底部小圆点
        for (int i = 0; i < views.size(); i++) {
            ImageView imageView = new ImageView(activity);
            // Size and padding are raw pixel values and are not scaled for screen density.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
            imageView.setPadding(20, 20, 20, 20);
            dots[i] = imageView;
            if (i == 0) { // 默认选中第一张图片
                dots[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                dots[i].setBackgroundResource(R.drawable.page_indicator);
            }
            dotContainer.addView(dots[i]);
        }

        // 设置滑动
        if (intervalMillis >= 0) {
            // Each call with a non-negative interval starts another thread and adds another set of
            // dots, so calling startBanner twice runs two scroll loops.
            new Thread(new BannerAutoScrollTask(this)).start();
        }
    }

    /**
     * Set页面滑动容器
     *
     * @param viewPager 滑动容器
     */
    public final void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    /**
     * Set页面圆点容器
     *
     * @param ctn 圆点容器
     */
    public final void setDotContainer(ViewGroup ctn) {
        this.dotContainer = ctn;
    }

    /**
     * Set图片集合
     *
     * @param views 图片集合
     */
    public final void setViews(List<View> views) {
        this.views = views;
    }

    /**
     * Set圆点集合
     *
     * @param dots 圆点集合
     */
    public final void setDots(ImageView[] dots) {
        this.dots = dots;
    }

    /**
     * 停止自动滑动
     */
    public final void stopBanner() {
        this.intervalMillis = -1;
    }

}

/*
 * Loops on its own thread, sleeping intervalMillis and then posting a BannerScrollStep to the
 * presenter's Handler, until intervalMillis turns negative.
 */
package cn.calritro.kindling.presenter;

final class BannerAutoScrollTask implements Runnable {
    final BannerPresenter banner;

    BannerAutoScrollTask(final BannerPresenter banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // Read before each sleep, so a stopBanner during a sleep still lets one more step
                // be posted; an interruption skips that post and the loop goes on.
                final int interval = banner.intervalMillis;
                // 已停止自动滑动
                if (interval < 0) {
                    return;
                }
                // 休眠
                Thread.sleep(interval);
                // 滚动到下一页
                banner.post(new BannerScrollStep(this));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}

package cn.calritro.kindling.presenter;

final class BannerScrollStep implements Runnable {
    final BannerAutoScrollTask task;

    BannerScrollStep(final BannerAutoScrollTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        int nextPage = task.banner.viewPager.getCurrentItem() + 1;
        // Wraps to 0 only once the incremented index is greater than getChildCount().
        if (nextPage > task.banner.viewPager.getChildCount()) {
            nextPage = 0;
        }
        task.banner.viewPager.setCurrentItem(nextPage);
    }
}

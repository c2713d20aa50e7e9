package cn.calritro.kindling.presenter;

final class BannerScrollStep implements Runnable {
    final BannerAutoScrollTask task;

    BannerScrollStep(final BannerAutoScrollTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        int nextPage = task.banner.viewPager.getCurrentItem() + 1;
        // Wraps to 0 once the incremented index reaches the adapter's page count.
        if (nextPage >= task.banner.viewPager.getAdapter().getCount()) {
            nextPage = 0;
        }
        task.banner.viewPager.setCurrentItem(nextPage);
    }
}

/*
 * On a background thread, stores the area manager's cached list in the presenter's areaList, then
 * posts a CacheLoadDelivery only when that list is non-null.
 */
package cn.calritro.kindling.presenter;

final class CacheLoadTask implements Runnable {
    final AreaListPresenter presenter;

    CacheLoadTask(final AreaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // 读取缓存
        presenter.areaList = presenter.areaManager.loadAreas();

        if (presenter.areaList != null) {
            presenter.post(new CacheLoadDelivery(this));
        }
    }
}

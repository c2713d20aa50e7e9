/*
 * Loads one page of recommendations. It can first show locally stored items, and it waits briefly
 * for a location fix before fetching.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.RecommendItemBean;

import java.util.List;

final class RecommendLoadTask implements Runnable {
  final LocationPresenter owner;
  private final boolean fetchOnline;
  private final int page;

  RecommendLoadTask(LocationPresenter owner, boolean fetchOnline, int page) {
    this.owner = owner;
    this.fetchOnline = fetchOnline;
    this.page = page;
  }

  @Override
  public final void run() {
    if (this.fetchOnline) {
      // Local items are posted only when the list is non-empty, so onRecommendLoaded can fire
      // twice: here and again at the end.
      List<RecommendItemBean> data = owner.infoManager.getLocalRecommendItems();
      if (data != null && data.size() > 0) {
        owner.post(new RecommendListTask(this, data));
      }
    }

    // Wait up to 5 seconds for the first location fix
    if (!AppConfig.locationReady) {
      synchronized (AppConfig.lock) {
        try {
          // The fetch below runs after this wait whether or not a fix arrived in time.
          AppConfig.lock.wait(5000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }

    List<RecommendItemBean> items = owner.infoManager.getRecommendItems(this.page);
    owner.post(new RecommendDoneTask(this, items));
  }
}

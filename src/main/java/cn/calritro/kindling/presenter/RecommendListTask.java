/*
 * Posted early by RecommendLoadTask with locally stored recommendations, so the callback receives
 * them before the fetched page.
 */
package cn.calritro.kindling.presenter;

import java.util.List;

final class RecommendListTask implements Runnable {
  final RecommendLoadTask owner;
  private final List list;

  RecommendListTask(RecommendLoadTask owner, List list) {
    this.owner = owner;
    this.list = list;
  }

  @Override
  public final void run() {
    owner.owner.callback.onRecommendLoaded(this.list);
  }
}

/*
 * Posted at the end of RecommendLoadTask to pass the fetched page to onRecommendLoaded.
 */
package cn.calritro.kindling.presenter;

import java.util.List;

final class RecommendDoneTask implements Runnable {
  final RecommendLoadTask owner;
  private final List list;

  RecommendDoneTask(RecommendLoadTask owner, List list) {
    this.owner = owner;
    this.list = list;
  }

  @Override
  public final void run() {
    owner.owner.callback.onRecommendLoaded(this.list);
  }
}

/*
 * A presenter that runs stadium-list work in the background: loadData, requestPage and search each
 * wrap their arguments in a task that holds this presenter.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;
import android.content.Context;

import cn.calritro.kindling.service2.StadiumService;

public final class ContentPresenter extends BasePresenter {
  StadiumService manager;
  StadiumListListener listener;
  private Context context;

  public ContentPresenter(Activity activity, StadiumListListener listener) {
    super(activity);
    this.manager = new StadiumService(activity);
    this.listener = listener;
    this.context = activity.getBaseContext();
  }

  public final void loadData() {
    runInBackground(new UserStadiumLoadTask(this));
  }

  public final void requestPage(boolean search, int position, String filter) {
    // The task takes position before search, the reverse of this method's parameter order.
    runInBackground(new StadiumSearchTask(this, position, search, filter));
  }

  public final void search(String filter) {
    runInBackground(new StadiumNameSearchTask(this, filter));
  }
}

/*
 * Holds the profile services and the shared user info for a profile screen; setListener stores the
 * listener and clears the list and empty views.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.MyInfoBean;
import cn.calritro.kindling.service2.ReserveService;
import cn.calritro.kindling.service2.UserRepository;

public final class MyInfoPresenter extends BasePresenter {
  private ListView listView;
  private View emptyView;
  private UserRepository infoManager;
  private MyInfoBean myInfo;
  private MyInfoListener listener;
  private ReserveService userManager;

  public MyInfoPresenter(Activity activity) {
    super(activity);
    this.userManager = new ReserveService(activity);
    this.infoManager = new UserRepository(activity);
    // Captured once at construction, so a later reassignment of AppConfig.myInfo is not seen here.
    myInfo = AppConfig.myInfo;
  }

  public final void setListener(MyInfoListener listener) {
    this.listener = listener;
    this.listView = null;
    this.emptyView = null;
  }
}

/*
 * A presenter for an area list. loadAreas passes a CacheLoadTask to runInBackground, and
 * setListView routes item clicks through a StadiumItemClickListener; both objects receive this
 * presenter.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;
import android.widget.ListView;

import cn.calritro.kindling.bean.ArealBean;
import cn.calritro.kindling.service2.AreaService;

import java.util.List;

public final class AreaListPresenter extends BasePresenter {
  ListView listView;
  List<ArealBean> areaList;
  AreaService areaManager;

  public AreaListPresenter(Activity activity) {
    super(activity);
    areaManager = new AreaService(activity);
  }

  public final void loadAreas() {
    runInBackground(new CacheLoadTask(this));
  }

  public final void setListView(ListView listView) {
    this.listView = listView;
    this.listView.setOnItemClickListener(new StadiumItemClickListener(this));
  }
}

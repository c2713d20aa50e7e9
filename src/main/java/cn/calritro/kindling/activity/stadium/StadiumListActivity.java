/*
 * Stadium list screen. onCreate sets the layout and title and creates StadiumListPresenter.
 * initView then binds the pull-to-refresh list to the presenter, shows the loading dialog and
 * requests a refresh, and initListener attaches StadiumItemClickListener to the rows.
 */
package cn.calritro.kindling.activity.stadium;

import android.content.Context;
import android.os.Bundle;

import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.ui.stadium.StadiumListPresenter;
import cn.calritro.kindling.util.DialogUtil;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class StadiumListActivity extends BaseActivity
{
  private Context context;
  private StadiumListPresenter presenter;
  private PullToRefreshListView listView;

  @Override
  protected final void initListener()
  {
    this.listView.setOnItemClickListener(new StadiumItemClickListener(this));
    super.initListener();
  }

  @Override
  protected final void initView()
  {
    this.listView = ((PullToRefreshListView)findViewById(2131099718));
    this.presenter.bindListView(this.listView);
    DialogUtil.showLoading(this.context);
    this.presenter.refreshList();
    super.initView();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2130903182);
    setTitle(2131296310);
    this.context = this;
    // The presenter must exist before initView, which binds the list to it and triggers the first
    // refresh.
    this.presenter = new StadiumListPresenter(this);
    initView();
    initListener();
  }
}

/*
 * Drives a set of pull-to-refresh list pages, creating each page's adapter only when that page is
 * first loaded. pageViews, pageAdapters and pageOffsets are parallel lists indexed by page, and
 * currentPage picks the entry that loadCurrentPage uses. bindPages must run before loadCurrentPage
 * or onPageSelected, because both index those lists. Order details and record checks run as
 * separate tasks.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import cn.calritro.aframework.view.PageChangeListener;
import cn.calritro.kindling.adapter.ItemListAdapter;
import cn.calritro.kindling.adapter.UserOrderListAdapter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

import java.util.ArrayList;
import java.util.List;

public final class PagedListPresenter extends BasePresenter implements PageChangeListener {
   UserRepository userDao;
   List<Integer> pageOffsets = new ArrayList();
   List<PullToRefreshListView> pageViews;
   List<ItemListAdapter> pageAdapters = new ArrayList();
   OrderListener view;
   int currentPage = 0;

   public PagedListPresenter(Activity activity) {
      super(activity);
      this.userDao = new UserRepository(activity);
      this.view = (OrderListener)activity;
   }

   // Lets the tasks of this package post their results through the presenter.
   static void postResult(PagedListPresenter presenter, Runnable result) {
      presenter.post(result);
   }

   public final void loadOrderInfo(String orderNo) {
      this.runInBackground(new OrderInfoLoadTask(this, orderNo));
   }

   public final void bindPages(List<PullToRefreshListView> views) {
      this.pageViews = views;

      for(int i = 0; i < views.size(); ++i) {
         this.pageOffsets.add(Integer.valueOf(0));
         // A null adapter marks a page that was never loaded; onPageSelected relies on this.
         this.pageAdapters.add(null);
         views.get(i).setOnRefreshListener(new OnPullRefreshListener(this));
      }

   }

   public final void loadCurrentPage(boolean showLoading) {
      PullToRefreshListView listView = this.pageViews.get(this.currentPage);
      ItemListAdapter adapter;
      // Once created, the same adapter is handed to every later load of this page.
      if(this.pageAdapters.get(this.currentPage) == null) {
         adapter = new UserOrderListAdapter(this.activity, new ArrayList());
         this.pageAdapters.set(this.currentPage, adapter);
      } else {
         adapter = this.pageAdapters.get(this.currentPage);
      }

      if(showLoading) {
         DialogUtil.showLoading(this.activity);
      }

      this.runInBackground(new LoadOrderListTask(this, this.currentPage, listView, adapter));
   }

   @Override
   public final void onPageSelected(int page) {
      this.currentPage = page;
      // Only a first visit starts a load, and it shows the loading dialog. Selecting page 1, then
      // 0, then 1 again starts just one load for page 1.
      if(this.pageAdapters.get(page) == null) {
         this.loadCurrentPage(true);
      }

   }

   public final void loadRecords(String id) {
      this.runInBackground(new CheckAndNotify(this, id));
   }
}

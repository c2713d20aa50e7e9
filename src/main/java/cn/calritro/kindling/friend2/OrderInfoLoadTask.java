/*
 * Fetches the details of one order number from the repository and posts them, unchecked and
 * possibly null, through PagedListPresenter as a DeliverOrderInfo.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserOrderInfoBean;

final class OrderInfoLoadTask implements Runnable {
   final PagedListPresenter presenter;
   private final String orderNo;

   OrderInfoLoadTask(PagedListPresenter presenter, String orderNo) {
      this.presenter = presenter;
      this.orderNo = orderNo;
   }

   @Override
   public final void run() {
      UserOrderInfoBean orderInfo = this.presenter.userDao.getUserOrderInfo(this.orderNo);
      PagedListPresenter.postResult(this.presenter, new DeliverOrderInfo(this, orderInfo));
   }
}

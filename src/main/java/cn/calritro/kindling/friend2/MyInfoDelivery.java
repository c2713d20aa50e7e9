package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.MyInfoBean;

final class MyInfoDelivery implements Runnable {
   final MyInfoLoadTask task;
   private final MyInfoBean info;

   MyInfoDelivery(MyInfoLoadTask task, MyInfoBean info) {
      this.task = task;
      this.info = info;
   }

   @Override
   public final void run() {
      // Null from autoLogin reports failure; any non-null bean reports success, whatever its
      // contents.
      if(this.info == null) {
         this.task.presenter.view.onInfoLoaded(false);
      } else {
         this.task.presenter.view.onInfoLoaded(true);
      }

   }
}

package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.MyInfoBean;

final class MyInfoLoadTask implements Runnable {
   final ProfilePresenter presenter;

   MyInfoLoadTask(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      // The view learns only whether autoLogin returned null; the bean itself is not passed on.
      MyInfoBean info = this.presenter.myInfoDao.autoLogin();
      ProfilePresenter.postResult(this.presenter, new MyInfoDelivery(this, info));
   }
}

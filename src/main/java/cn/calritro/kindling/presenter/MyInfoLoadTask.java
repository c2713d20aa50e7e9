/*
 * Runs auto-login on a background thread and delivers the result no sooner than 500 ms after it
 * started.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.MyInfoBean;
import cn.calritro.kindling.service2.AccountService;

final class MyInfoLoadTask implements Runnable {
    final MyInfoPresenter2 presenter;

    MyInfoLoadTask(MyInfoPresenter2 presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void run() {
        try {
            long time = System.currentTimeMillis();
            // Replaces the AccountService built in the presenter's constructor with a new one.
            presenter.store = new AccountService(presenter.activity);
            MyInfoBean myInfo = presenter.store.autoLogin();
            long cost = System.currentTimeMillis() - time;
            // 加载不足0.5秒时补足0.5秒
            if (cost <= 500) {
                // For example, a 120 ms load sleeps 380 ms more and a 700 ms load posts at once;
                // any exception skips the post entirely.
                Thread.sleep(500 - cost);
            }
            presenter.post(new MyInfoDelivery(this, myInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

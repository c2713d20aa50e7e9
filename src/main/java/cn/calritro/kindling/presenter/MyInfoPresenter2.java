/*
 * Loads the stored login info in the background and sends it to the activity, which must implement
 * MyInfoView or the constructor's cast throws.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;

import cn.calritro.kindling.service2.AccountService;

public final class MyInfoPresenter2 extends BasePresenter {
    AccountService store;
    MyInfoView view;

    public MyInfoPresenter2(Activity activity) {
        super(activity);
        this.view = (MyInfoView) activity;
        this.store = new AccountService(activity);
    }

    /**
     * 加载本地用户登录信息
     */
    public final void loadMyInfo() {
        runInBackground(new MyInfoLoadTask(this));
    }
}

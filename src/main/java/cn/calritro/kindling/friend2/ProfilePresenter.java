/*
 * Each public method queues one task through runInBackground, and each task posts a delivery that
 * calls one ProfileView2 method with a boolean.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.AccountService;
import cn.calritro.kindling.service2.UserRepository;

public final class ProfilePresenter extends BasePresenter {
   ProfileView2 view;
   AccountService myInfoDao;
   UserRepository userDao;
   /**
    * The jid given at construction. It is passed as the last argument to initInfo and as the only
    * argument to queryUserState, apart from the jid parameters of updateIcon and updateUserRecord.
    */
   String jid;

   public ProfilePresenter(Activity activity, String jid) {
      super(activity);
      this.userDao = new UserRepository(activity);
      this.view = (ProfileView2)activity;
      this.myInfoDao = new AccountService(activity);
      this.jid = jid;
   }

   // Lets the tasks of this package post their results through the presenter.
   static void postResult(ProfilePresenter presenter, Runnable result) {
      presenter.post(result);
   }

   public final void loadMyInfo() {
      this.runInBackground(new MyInfoLoadTask(this));
   }

   public final void updateIcon(String jid, String icon) {
      this.runInBackground(new UpdateIconTask(this, jid, icon));
   }

   public final void updateUserRecord(String jid, int fromType, int toType) {
      this.runInBackground(new RecordQueryTask(this, jid, fromType, toType));
   }

   public final void checkState() {
      this.runInBackground(new StateCheckTask(this));
   }
}

/*
 * Loads member card records page by page. loadMemberCards queues a MemberCardLoadTask with
 * runInBackground, and the task's MemberCardDelivery reaches the view through postResult.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class MemberCardPresenter extends BasePresenter {
   UserRepository userDao;
   MemberCardView view;

   public MemberCardPresenter(Activity activity) {
      super(activity);
      this.userDao = new UserRepository(activity);
      // The activity must implement MemberCardView, or this cast throws a ClassCastException.
      this.view = (MemberCardView)activity;
   }

   // Lets the tasks of this package post their results through the presenter.
   static void postResult(MemberCardPresenter presenter, Runnable result) {
      presenter.post(result);
   }

   public final void loadMemberCards(String jid, int page) {
      this.runInBackground(new MemberCardLoadTask(this, jid, page));
   }
}

/*
 * Runs the two user-mark operations for a UserMarkView activity: loadMarkName ends in showMarkName
 * and updateRemark ends in onRemarkSaved. Each goes through a task queued with runInBackground and
 * a delivery posted back through postResult.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

public final class UserMarkPresenter extends BasePresenter {
   UserRepository userDao;
   UserMarkView view;

   public UserMarkPresenter(Activity activity) {
      super(activity);
      this.userDao = new UserRepository(activity);
      // Throws a ClassCastException if the activity does not implement UserMarkView.
      this.view = (UserMarkView)activity;
   }

   // Lets the tasks of this package post their results through the presenter.
   static void postResult(UserMarkPresenter presenter, Runnable result) {
      presenter.post(result);
   }

   public final void loadMarkName(UserMarkBean mark) {
      this.runInBackground(new MarkNameLookupTask(this, mark));
   }

   public final void updateRemark(String jid) {
      this.runInBackground(new SetRemarkTask(this, jid));
   }
}

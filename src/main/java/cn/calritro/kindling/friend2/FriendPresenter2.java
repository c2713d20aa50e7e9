/*
 * Each public method wraps its arguments in a task and hands it to the inherited runInBackground;
 * the tasks send results back as delivery Runnables through postResult, and each delivery calls
 * one FriendPresenterView method. The three mark loads all end in showMark and differ only by the
 * int passed: 0 for loadMark, 1 for loadMarkCare, 2 for loadRemark.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.bean.user.UserMarkCareBean;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.MessageService;
import cn.calritro.kindling.service2.ReserveService;
import cn.calritro.kindling.service2.UserRepository;

import java.util.List;

public final class FriendPresenter2 extends BasePresenter {
   /**
    * The activity itself, cast in the constructor; an activity that does not implement
    * FriendPresenterView fails with a ClassCastException.
    */
   FriendPresenterView view;
   ReserveService friendDao;
   /**
    * Written by FriendIdsTask and read later by FriendIdsDelivery, so it holds the most recently
    * loaded ids.
    */
   List<Integer> friendIds;
   UserRepository userDao;
   MessageService idDao;

   public FriendPresenter2(Activity activity) {
      super(activity);
      this.friendDao = new ReserveService(activity);
      this.userDao = new UserRepository(activity);
      this.idDao = new MessageService(activity);
      this.view = (FriendPresenterView)activity;
   }

   // Lets the tasks of this package post their results through the presenter.
   static void postResult(FriendPresenter2 presenter, Runnable result) {
      presenter.post(result);
   }

   public final void loadFriends() {
      this.runInBackground(new FriendListLoadTask(this));
   }

   public final void loadMark(UserMarkBean mark) {
      this.runInBackground(new UserMarkNameTask(this, mark));
   }

   public final void loadMarkCare(UserMarkCareBean markCare) {
      this.runInBackground(new UserMarkCareNameTask(this, markCare));
   }

   public final void loadFriendIds(String jid) {
      this.runInBackground(new FriendIdsTask(this, jid));
   }

   public final void addFriend(String jid, String targetJid) {
      this.runInBackground(new AddFriendTask(this, jid, targetJid));
   }

   public final void loadUserInfo(String jid) {
      this.runInBackground(new FriendInfoLookupTask(this, jid));
   }

   public final void removeFriend(String jid, String targetJid) {
      this.runInBackground(new RemoveFriendTask(this, jid, targetJid));
   }

   public final void loadRemark(String jid) {
      this.runInBackground(new RemarkLookupTask(this, jid));
   }
}

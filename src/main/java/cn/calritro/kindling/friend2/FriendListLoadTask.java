/*
 * Reads the locally stored friends from the user repository and posts them to the view through a
 * FriendListDelivery, doing nothing else with them.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.FriendBean;

import java.util.List;

final class FriendListLoadTask implements Runnable {
   final FriendPresenter2 presenter;

   FriendListLoadTask(FriendPresenter2 presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      List<FriendBean> friends = this.presenter.userDao.getLocalFriends();
      FriendPresenter2.postResult(this.presenter, new FriendListDelivery(this, friends));
   }
}

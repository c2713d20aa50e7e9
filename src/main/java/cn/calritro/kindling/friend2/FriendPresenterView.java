/*
 * These are the callbacks the friend deliveries invoke. showMark's type is 0, 1 or 2 depending on
 * which mark task produced the name, and showUserInfo may arrive twice per lookup.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

public interface FriendPresenterView {
   void showUserInfo(int unreadCount, UserInfoBean userInfo);

   void showMark(String name, int type);

   void showFriends(List<FriendBean> friends);

   void onAddFriend(boolean success);

   void showFriendIds(List<Integer> friendIds);

   void onRemoveFriend(boolean removed);
}

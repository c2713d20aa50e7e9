/*
 * Holds one friend's UserInfoBean together with its pinyin and initials, which the search matches
 * against.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.user.UserInfoBean;

public final class FriendEntry {
    String initial;
    String pinyin;
    UserInfoBean user;
}

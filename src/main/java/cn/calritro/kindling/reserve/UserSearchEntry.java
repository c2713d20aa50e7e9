/*
 * Search record: UserSearchTask matches against all three fields and returns userInfo.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.user.UserInfoCheckBean;

public final class UserSearchEntry
{
    String pinyin;
    String nameInitials;
    UserInfoCheckBean userInfo;
}

/*
 * Callbacks through which user-info tasks deliver update outcomes, icon and album texts, option
 * lists and marks.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.UserMarkBean;

import java.util.List;

public interface UserInfoView {
    void showUpdateResult(boolean result);
    void showIcon(String str);
    void showAlbum(String album);
    void showOptions(List<String> options, int type);
    void showMarks(List<UserMarkBean> marks);
}

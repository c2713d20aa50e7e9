/*
 * Toggles whether the signed-in user has marked a given label on the viewed profile. An unchecked
 * mark (isCheck 0) is sent as a new UserMarkCareBean, and a checked one is removed by its id. In
 * both cases a loading indicator is shown and the group's position is recorded for the response.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.ViewGroup;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.bean.user.UserMarkCareBean;
import cn.calritro.kindling.util.DialogUtil;

final class UserMarkToggleListener implements View.OnClickListener {
    private final UserMarkBean mark;
    private final ViewGroup group;

    final UserInfoActivity activity;

    UserMarkToggleListener(UserInfoActivity activity, UserMarkBean mark, ViewGroup group) {
        this.activity = activity;
        this.mark = mark;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        // Any non-zero isCheck counts as checked and takes the remove branch.
        if (mark.getIsCheck() == 0) {
            UserMarkCareBean markCareBean = new UserMarkCareBean();
            markCareBean.setMarkId(mark.getId());
            // The care entry links the mark id to the signed-in user, so it records who added it.
            markCareBean.setAddUser(AppConfig.myInfo.getUserId());
            DialogUtil.showLoading(activity.context);
            activity.presenter.loadMarkCare(markCareBean);
        } else {
            DialogUtil.showLoading(activity.context);
            activity.presenter.loadRemark(mark.getId());
        }
        // The index is read from the group's tag, which must be an Integer. It is stored after the
        // request starts, so whatever handles the presenter's result can find which mark group to
        // update.
        activity.selectedMarkIndex = (Integer) group.getTag();
    }
}

/*
 * Opens the contact dialog for the first selected booking on the status screen, or shows a toast
 * when the presenter returns no selection.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.util.DialogUtil;

final class EditClickListener implements View.OnClickListener {

    final ManageStatusActivity activity;

    EditClickListener(ManageStatusActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View param) {
        MyStadiumApplyBean apply = activity.presenter.firstSelectedApply();
        if (apply == null) {
            DialogUtil.showToast(activity.context, "获取预订信息失败");
        } else {
            // 传递申请实体信息 注意只取首值
            activity.modifyDialog.configure(apply.getId(), apply.getUserName(), apply.getPhone(), apply.getOrigin());
        }
    }

}

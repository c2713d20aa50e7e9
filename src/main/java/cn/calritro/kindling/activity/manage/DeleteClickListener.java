/*
 * Asks for confirmation before deleting the selected bookings on the status screen.
 * DeleteConfirmListener carries out the deletion if the user confirms.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class DeleteClickListener implements View.OnClickListener {

    final ManageStatusActivity activity;

    DeleteClickListener(ManageStatusActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        DialogUtil.showConfirmDialog(activity.context, "确认", "确认删除所选择的预订信息?", "返回", "确认",
                new DeleteConfirmListener(this));
    }
}

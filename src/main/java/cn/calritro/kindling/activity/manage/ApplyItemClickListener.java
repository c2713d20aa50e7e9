/*
 * Handles a tap on a row of the application list. It looks up the tapped application and shows its
 * phone number in a confirm dialog. The user's choice then goes to CallConfirmListener, which
 * places the call.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.util.DialogUtil;

final class ApplyItemClickListener implements AdapterView.OnItemClickListener {

    final ManageApplyListActivity activity;

    ApplyItemClickListener(ManageApplyListActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> param, View view, int index, long id) {
        // The list position runs one ahead of the adapter position, so list position 1 reads
        // adapter item 0.
        MyStadiumApplyBean item = activity.adapter.getItem(index - 1);

        StringBuilder msg = new StringBuilder();
        msg.append("电话");
        msg.append(":").append(item.getPhone());

        DialogUtil.showConfirmDialog(activity.context, "拨打电话", msg.toString(), "返回", "拨打",
                new CallConfirmListener(this, item));
    }
}

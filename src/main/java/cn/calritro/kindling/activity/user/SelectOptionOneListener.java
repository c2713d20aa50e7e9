/*
 * Records pickerType 1 on the activity, then asks the presenter to load option set 1.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class SelectOptionOneListener implements View.OnClickListener {
    final UserDetailInfoEditActivity activity;

    SelectOptionOneListener(UserDetailInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // pickerType is set before the load starts. The sibling listeners pair 2 with set 0 and 3
        // with set 2.
        activity.pickerType = 1;
        activity.presenter.loadOptions(1);
    }
}

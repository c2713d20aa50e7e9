/*
 * Records pickerType 2 on the activity, then asks the presenter to load option set 0.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class SelectOptionTwoListener implements View.OnClickListener {
    final UserDetailInfoEditActivity activity;

    SelectOptionTwoListener(UserDetailInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The picker type and the option-set number differ here (2 against 0). The siblings pair 1
        // with 1 and 3 with 2.
        activity.pickerType = 2;
        activity.presenter.loadOptions(0);
    }
}

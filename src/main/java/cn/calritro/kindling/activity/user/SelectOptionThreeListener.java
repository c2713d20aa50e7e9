/*
 * Records pickerType 3 on the activity, then asks the presenter to load option set 2.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

final class SelectOptionThreeListener implements View.OnClickListener {
    final UserDetailInfoEditActivity activity;

    SelectOptionThreeListener(UserDetailInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The picker type and the option-set number differ here (3 against 2). The siblings pair 1
        // with 1 and 2 with 0.
        activity.pickerType = 3;
        activity.presenter.loadOptions(2);
    }
}

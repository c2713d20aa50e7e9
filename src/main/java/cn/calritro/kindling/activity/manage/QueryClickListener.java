/*
 * Opens the new-reservation dialog for the current selection on the status screen. The range runs
 * from the start of the first selected slot to the end of the last one.
 */
package cn.calritro.kindling.activity.manage;

import android.view.View;

final class QueryClickListener implements View.OnClickListener {

    final ManageStatusActivity activity;

    QueryClickListener(ManageStatusActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        float firstStart = activity.presenter.firstSelectedStart();
        float lastEnd = activity.presenter.lastSelectedEnd();
        activity.reserveDialog.showTimeRange(firstStart, lastEnd);
    }
}

/*
 * Fills the reservation dialog's two text fields from the newest entry in the device call log, or
 * shows a toast when the log has no entries.
 */
package cn.calritro.kindling.activity.manage;

import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;

import cn.calritro.aframework.util.StringPair;
import cn.calritro.kindling.util.DialogUtil;

final class CallLogFetchListener implements View.OnClickListener {

    final ReservationDialog dialog;

    CallLogFetchListener(ReservationDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View param) {
        StringPair lastRecord = null;
        // DEFAULT_SORT_ORDER sorts by date descending, so the first row is the newest call.
        // Reading the call log needs the READ_CALL_LOG permission.
        Cursor callLog = dialog.getContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[] {
                CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE
        }, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);

        if (callLog.moveToFirst()) {
            lastRecord = new StringPair();
            // Column 0 is NUMBER and column 1 is CACHED_NAME, following the projection order
            // above. The cursor is closed before the fields are touched.
            lastRecord.setValue(callLog.getString(0));
            lastRecord.setKey(callLog.getString(1));
        }
        callLog.close();
        if (lastRecord == null) {
            DialogUtil.showToast(dialog.getContext(), "未找到记录");
        } else {
            // The cached name goes into phoneEdit and the number into nameEdit, the same placement
            // ContactDialog.configure uses for name and phone.
            dialog.phoneEdit.setText(lastRecord.getKey());
            dialog.nameEdit.setText(lastRecord.getValue());
        }
    }
}

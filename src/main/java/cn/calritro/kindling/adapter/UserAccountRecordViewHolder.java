/*
 * Caches the balance, time, amount and type views of one account record row, with a reference to
 * the adapter that fills them.
 */
package cn.calritro.kindling.adapter;

import android.widget.TextView;

final class UserAccountRecordViewHolder {
    TextView balanceView;
    TextView timeView;
    TextView amountView;
    TextView typeView;
    final UserAccountRecordAdapter adapter;

    UserAccountRecordViewHolder(UserAccountRecordAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Handles a tap on the pay screen's card row. It clears the highlight on every payment row,
 * highlights cardRow, sets selectedType to 7 and shows selectedPayment's price.
 * PayConfirmClickListener later checks type 7 without a card id.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

final class BalancePayClickListener implements View.OnClickListener {
    final ReserveAddPayActivity activity;

    BalancePayClickListener(ReserveAddPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < activity.paymentRows.length; i++) {
            activity.paymentRows[i].setSelected(false);
        }
        activity.cardRow.setSelected(true);
        activity.selectedType = 7;
        activity.priceText.setText(activity.selectedPayment.getPrice() + "");
    }
}

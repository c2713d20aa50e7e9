/*
 * Handles a tap on one payment row; each row has its own listener bound to its container and
 * PaymentBean. A type 1 or 4 row with too little balance is refused with a toast. Otherwise the
 * highlight moves to this row, its price is shown, and its type and cardId are recorded for
 * PayConfirmClickListener to read.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;
import android.view.ViewGroup;

import cn.calritro.kindling.bean.payment.PaymentBean;
import cn.calritro.kindling.util.DialogUtil;

final class PaymentOptionClickListener implements View.OnClickListener {
    final ReserveAddPayActivity activity;
    private final ViewGroup container;
    private final PaymentBean payment;

    PaymentOptionClickListener(ReserveAddPayActivity activity, ViewGroup container, PaymentBean payment) {
        this.activity = activity;
        this.container = container;
        this.payment = payment;
    }

    @Override
    public final void onClick(View v) {
        // Types 1 and 4 need balance >= payAmount, so 50 against 50 passes and 49 does not. A
        // refused row leaves the highlight on the pick that selectedType and cardId hold.
        //余额不足以支付订单
        if ((payment.getType() == 1 || payment.getType() == 4) && (payment.getBalance() < activity.orderInfo.getPayAmount())) {
            DialogUtil.showToast(activity.context, "余额不足");
        } else {
            for (int i = 0; i < activity.paymentRows.length; i++) {
                activity.paymentRows[i].setSelected(false);
            }
            // cardRow is cleared as well, because BalancePayClickListener highlights it outside
            // paymentRows.
            activity.cardRow.setSelected(false);
            container.setSelected(true);
            activity.priceText.setText(payment.getPrice() + "");
            activity.selectedType = payment.getType();
            activity.cardId = payment.getCardId();
        }
    }
}

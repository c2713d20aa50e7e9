package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.util.DialogUtil;

final class PayConfirmClickListener implements View.OnClickListener {
    final ReserveAddPayActivity activity;

    PayConfirmClickListener(ReserveAddPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Types 1 and 7 are checked without a card id, 4 passes the selected cardId, 3 requests an
        // Alipay payment and 2 a WeChat one. Any other selectedType does nothing and shows no
        // progress dialog.
        switch (activity.selectedType) {
            case 1:
                activity.presenter.checkPayment(activity.certificateId, activity.selectedType, null);
                DialogUtil.showProgress(activity.context);
                break;
            case 7:
                activity.presenter.checkPayment(activity.certificateId, activity.selectedType, null);
                DialogUtil.showProgress(activity.context);
                break;
            case 4:
                activity.presenter.checkPayment(activity.certificateId, activity.selectedType, activity.cardId);
                DialogUtil.showProgress(activity.context);
                break;
            case 3:
                activity.presenter.requestAlipay(activity.certificateId);
                DialogUtil.showProgress(activity.context);
                break;
            case 2:
                activity.presenter.requestWeixinPay(activity.certificateId);
                DialogUtil.showProgress(activity.context);
                break;
        }
    }
}

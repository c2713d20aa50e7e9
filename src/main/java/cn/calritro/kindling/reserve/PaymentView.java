/*
 * Callbacks that PaymentPresenter's delivery tasks invoke, one per request kind: price
 * computation, Weixin pay request, payment check and Alipay request.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.payment.ComputePriceResult;
import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;

public interface PaymentView
{
    public void onPriceComputed(ComputePriceResult result);
    public void onWeixinPayRequested(RequestPayWeixinResult result, String msg);
    public void onPayChecked(boolean success,String msg);
    public void onAlipayRequested();
}

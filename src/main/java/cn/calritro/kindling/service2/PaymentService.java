/*
 * Sends four payment calls to the shared API. Each method fills a parameter bean, wraps it in a
 * RequestParams carrying the current user's id and a function code, and sends it through the
 * instance's ApiClient. On success it returns true or the parsed result. On failure it records a
 * status and message through BaseService and returns false or null. The client gets its base URL
 * in the constructor, so every call depends on construction having finished.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.DeviceInfo;
import cn.calritro.kindling.bean.payment.CompletePayParams;
import cn.calritro.kindling.bean.payment.ComputePriceParams;
import cn.calritro.kindling.bean.payment.ComputePriceResult;
import cn.calritro.kindling.bean.payment.RequestPayAlipayResult;
import cn.calritro.kindling.bean.payment.RequestPayParams;
import cn.calritro.kindling.bean.payment.RequestPayWeixinResult;

public final class PaymentService extends BaseService
{
  /**
   * Created per service instance; it has no base URL until the constructor sets AppConfig.apiUrl
   * on it.
   */
  ApiClient netClient = NetManager.createClient();
  
  public PaymentService(Context context)
  {
    super(context);
    netClient.setBaseUrl(AppConfig.apiUrl);
  }
  
  /**
   * Only success or failure comes back; the reply is parsed as a String but never read. After a
   * false return, callers read the status and message left on the service.
   */
  public final boolean completePayment(String certificateId, int payment, String cardId)
  {
    CompletePayParams payParams = new CompletePayParams();
    payParams.setPayment(payment);
    payParams.setCertificateId(certificateId);
    payParams.setCardId(cardId);
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("603");
    requestParams.setParams(payParams);
    // The false flag goes with calls whose result is cast to a single object; calls elsewhere that
    // pass true cast the result to a List.
    NetResponse response = netClient.request(requestParams, String.class, false);
    if (response.isSeccuess()) {
      return true;
    }
    // Codes 1 to 99 count as a refused operation; anything else that is not a success, including
    // 0, negative codes and 100 or more, is recorded as a network error. For example code 7 gives
    // OPREATION_FAILD and code 500 gives NETWORK_ERROR.
    if ((response.getCode() > 0) && (response.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(response.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(response.getMessage());
    }
    return false;
  }
  
  /**
   * Business type is fixed at 2 for every price request. A null return means failure, so callers
   * must check it before use and then read the status.
   */
  public final ComputePriceResult computePrice(String referenceId)
  {
    ComputePriceParams priceParams = new ComputePriceParams();
    priceParams.setBusinessType(2);
    priceParams.setReferenceId(referenceId);
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("601");
    requestParams.setParams(priceParams);
    NetResponse response = netClient.request(requestParams, ComputePriceResult.class, false);
    if (response.isSeccuess()) {
      return (ComputePriceResult)response.getResult();
    }
    if ((response.getCode() > 0) && (response.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(response.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(response.getMessage());
    }
    return null;
  }
  
  /**
   * Sends payment type 3 with the device id and local IP from DeviceInfo. requestWeixinPay uses
   * the same function code with payment type 2, so the payment field and the result class are what
   * tell the two requests apart.
   */
  public final RequestPayAlipayResult requestAlipayPay(String certificateId)
  {
    RequestPayParams payParams = new RequestPayParams();
    payParams.setPayment(3);
    payParams.setCertificateId(certificateId);
    payParams.setDeviceId(DeviceInfo.deviceId);
    payParams.setIp(DeviceInfo.getLocalIpAddress());
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("602");
    requestParams.setParams(payParams);
    NetResponse response = netClient.request(requestParams, RequestPayAlipayResult.class, false);
    if (response.isSeccuess()) {
      return (RequestPayAlipayResult)response.getResult();
    }
    if ((response.getCode() > 0) && (response.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(response.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(response.getMessage());
    }
    return null;
  }
  
  /**
   * Same request as requestAlipayPay except payment type 2 and RequestPayWeixinResult as the class
   * the reply is parsed into.
   */
  public final RequestPayWeixinResult requestWeixinPay(String certificateId)
  {
    RequestPayParams payParams = new RequestPayParams();
    payParams.setPayment(2);
    payParams.setCertificateId(certificateId);
    payParams.setDeviceId(DeviceInfo.deviceId);
    payParams.setIp(DeviceInfo.getLocalIpAddress());
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("602");
    requestParams.setParams(payParams);
    NetResponse response = netClient.request(requestParams, RequestPayWeixinResult.class, false);
    if (response.isSeccuess()) {
      return (RequestPayWeixinResult)response.getResult();
    }
    if ((response.getCode() > 0) && (response.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(response.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(response.getMessage());
    }
    return null;
  }
}

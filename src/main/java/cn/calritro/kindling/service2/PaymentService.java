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
  ApiClient netClient = NetManager.createClient();
  
  public PaymentService(Context paramContext)
  {
    super(paramContext);
    netClient.setBaseUrl(AppConfig.apiUrl);
  }
  
  public final boolean completePayment(String paramString1, int paramInt, String paramString2)
  {
    CompletePayParams localCompletePayParams = new CompletePayParams();
    localCompletePayParams.setPayment(paramInt);
    localCompletePayParams.setCertificateId(paramString1);
    localCompletePayParams.setCardId(paramString2);
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("603");
    localRequestParams.setParams(localCompletePayParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, String.class, false);
    if (localNetResponse.isSeccuess()) {
      return true;
    }
    if ((localNetResponse.getCode() > 0) && (localNetResponse.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(localNetResponse.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(localNetResponse.getMessage());
    }
    return false;
  }
  
  public final ComputePriceResult computePrice(String paramString)
  {
    ComputePriceParams localComputePriceParams = new ComputePriceParams();
    localComputePriceParams.setBusinessType(2);
    localComputePriceParams.setReferenceId(paramString);
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("601");
    localRequestParams.setParams(localComputePriceParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, ComputePriceResult.class, false);
    if (localNetResponse.isSeccuess()) {
      return (ComputePriceResult)localNetResponse.getResult();
    }
    if ((localNetResponse.getCode() > 0) && (localNetResponse.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(localNetResponse.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(localNetResponse.getMessage());
    }
    return null;
  }
  
  public final RequestPayAlipayResult requestAlipayPay(String paramString)
  {
    RequestPayParams localRequestPayParams = new RequestPayParams();
    localRequestPayParams.setPayment(3);
    localRequestPayParams.setCertificateId(paramString);
    localRequestPayParams.setDeviceId(DeviceInfo.deviceId);
    localRequestPayParams.setIp(DeviceInfo.getLocalIpAddress());
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("602");
    localRequestParams.setParams(localRequestPayParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, RequestPayAlipayResult.class, false);
    if (localNetResponse.isSeccuess()) {
      return (RequestPayAlipayResult)localNetResponse.getResult();
    }
    if ((localNetResponse.getCode() > 0) && (localNetResponse.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(localNetResponse.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(localNetResponse.getMessage());
    }
    return null;
  }
  
  public final RequestPayWeixinResult requestWeixinPay(String paramString)
  {
    RequestPayParams localRequestPayParams = new RequestPayParams();
    localRequestPayParams.setPayment(2);
    localRequestPayParams.setCertificateId(paramString);
    localRequestPayParams.setDeviceId(DeviceInfo.deviceId);
    localRequestPayParams.setIp(DeviceInfo.getLocalIpAddress());
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("602");
    localRequestParams.setParams(localRequestPayParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, RequestPayWeixinResult.class, false);
    if (localNetResponse.isSeccuess()) {
      return (RequestPayWeixinResult)localNetResponse.getResult();
    }
    if ((localNetResponse.getCode() > 0) && (localNetResponse.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setMessage(localNetResponse.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setMessage(localNetResponse.getMessage());
    }
    return null;
  }
}

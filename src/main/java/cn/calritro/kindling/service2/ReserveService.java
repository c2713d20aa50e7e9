package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.BaseParams;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;
import cn.calritro.kindling.bean.reserve.JoinReserveParams;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.bean.reserve.ReserveMessageBean;
import cn.calritro.kindling.bean.reserve.ReserveMessageParams;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;
import cn.calritro.kindling.bean.reserve.ReservePlayerParams;

import java.util.Iterator;
import java.util.List;

import net.tsz.afinal.FinalDb;

public final class ReserveService extends BaseService
{
  ApiClient netClient = NetManager.createClient();
  
  public ReserveService(Context paramContext)
  {
    super(paramContext);
    netClient.setBaseUrl(AppConfig.apiUrl);
  }
  
  private List<ReserveInfoBean> fetchReserveList(String paramString, int paramInt1, int paramInt2)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("211");
    BaseParams localBaseParams = new BaseParams();
    localBaseParams.setType(paramInt1);
    localBaseParams.setPageIndex(paramInt2);
    localBaseParams.setPageSize(10);
    localBaseParams.setUserId(paramString);
    localRequestParams.setParams(localBaseParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, ReserveInfoBean.class, true);
    if (localNetResponse.isSeccuess()) {
      return (List)localNetResponse.getResult();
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
  
  public final boolean cancelPlayer(String paramString1, String paramString2)
  {
    ReservePlayerParams localReservePlayerParams = new ReservePlayerParams();
    localReservePlayerParams.setUserId(Integer.parseInt(paramString1));
    localReservePlayerParams.setReserveId(paramString2);
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setFunc("219");
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setParams(localReservePlayerParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, boolean.class);
    if (localNetResponse.getCode() == 0) {
      return true;
    }
    return false;
  }
  
  public final boolean cancelReserve(String paramString)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("205");
    localRequestParams.setParams(paramString);
    NetResponse localNetResponse = netClient.request(localRequestParams, String.class);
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
  
  public final boolean confirmPlayer(String paramString1, String paramString2)
  {
    ReservePlayerParams localReservePlayerParams = new ReservePlayerParams();
    localReservePlayerParams.setUserId(Integer.parseInt(paramString1));
    localReservePlayerParams.setReserveId(paramString2);
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setFunc("214");
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setParams(localReservePlayerParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, boolean.class);
    if (localNetResponse.getCode() == 0) {
      return true;
    }
    return false;
  }
  
  public final String createReserve(ReserveInfoParams paramReserveInfoParams)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("202_2");
    localRequestParams.setParams(paramReserveInfoParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, String.class);
    if (localNetResponse.isSeccuess())
    {
      setMessage(localNetResponse.getMessage());
      return (String)localNetResponse.getResult();
    }
    if ((localNetResponse.getCode() > 0) && (localNetResponse.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setCode(localNetResponse.getCode());
      setMessage(localNetResponse.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setCode(localNetResponse.getCode());
      setMessage(localNetResponse.getMessage());
    }
    return null;
  }
  
  public final List<InviteNotifyBean> getInviteNotifies()
  {
    return openDb().findAllJ(InviteNotifyBean.class);
  }
  
  public final List<ReserveInfoBean> getMyReserves(int paramInt1, int paramInt2)
  {
    List localList = fetchReserveList(AppConfig.myInfo.getUserId(), paramInt1, paramInt2);
    if (localList != null)
    {
      Iterator localIterator = localList.iterator();
      FinalDb localFinalDb = openDb();
      while (localIterator.hasNext()) {
        localFinalDb.save((ReserveInfoBean)localIterator.next());
      }
    }
    return localList;
  }
  
  public final List<Integer> getReserveIds(String paramString)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setFunc("218");
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setParams(paramString);
    NetResponse localNetResponse = netClient.request(localRequestParams, Integer.class, true);
    if (localNetResponse.getCode() == 0)
    {
      openDb();
      return (List)localNetResponse.getResult();
    }
    return null;
  }
  
  public final ReserveInfoBean getReserveInfo(String paramString)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("213_1");
    localRequestParams.setParams(paramString);
    NetResponse localNetResponse = netClient.request(localRequestParams, ReserveInfoBean.class, false);
    if (localNetResponse.isSeccuess()) {
      return (ReserveInfoBean)localNetResponse.getResult();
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
  
  public final List<ReserveInfoBean> getReserveList(String paramString)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("215");
    localRequestParams.setParams(paramString);
    NetResponse localNetResponse = netClient.request(localRequestParams, ReserveInfoBean.class, true);
    if (localNetResponse.isSeccuess()) {
      return (List)localNetResponse.getResult();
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
  
  public final List<ReserveInfoBean> getReserveListById(String paramString)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("215_1");
    localRequestParams.setParams(paramString);
    NetResponse localNetResponse = netClient.request(localRequestParams, ReserveInfoBean.class, true);
    if (localNetResponse.getCode() == 0) {
      return (List)localNetResponse.getResult();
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
  
  public final List<ReserveMessageBean> getReserveMessages(String paramString, int paramInt)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("229");
    BaseParams localBaseParams = new BaseParams();
    localBaseParams.setId(paramString);
    localBaseParams.setPageIndex(paramInt);
    localBaseParams.setPageSize(10);
    localRequestParams.setParams(localBaseParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, ReserveMessageBean.class, true);
    if (localNetResponse.isSeccuess()) {
      return (List)localNetResponse.getResult();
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
  
  public final List<ReservePlayerBean> getReservePlayers(String paramString)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("210");
    localRequestParams.setParams(paramString);
    NetResponse localNetResponse = netClient.request(localRequestParams, ReservePlayerBean.class, true);
    if (localNetResponse.isSeccuess()) {
      return (List)localNetResponse.getResult();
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
  
  public final List<ReserveInfoBean> getReservesByUser(int paramInt1, int paramInt2, String paramString)
  {
    List localList = fetchReserveList(paramString, paramInt1, paramInt2);
    if (localList != null)
    {
      Iterator localIterator = localList.iterator();
      FinalDb localFinalDb = openDb();
      while (localIterator.hasNext()) {
        localFinalDb.save((ReserveInfoBean)localIterator.next());
      }
    }
    return localList;
  }
  
  public final boolean joinReserve(String paramString1, String paramString2, String paramString3)
  {
    JoinReserveParams localJoinReserveParams = new JoinReserveParams();
    localJoinReserveParams.setReserveId(paramString1);
    localJoinReserveParams.setUserId(paramString2);
    localJoinReserveParams.setMessage(paramString3);
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("204_1");
    localRequestParams.setParams(localJoinReserveParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, String.class);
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
  
  public final boolean saveInviteNotify(InviteNotifyBean paramInviteNotifyBean)
  {
    FinalDb localFinalDb = openDb();
    InviteNotifyBean localInviteNotifyBean = new InviteNotifyBean();
    localInviteNotifyBean.copy(paramInviteNotifyBean);
    localInviteNotifyBean.setId(paramInviteNotifyBean.getId() + ";" + paramInviteNotifyBean.getTime());
    localFinalDb.save(localInviteNotifyBean);
    return true;
  }
  
  public final String sendReserveMessage(ReserveMessageParams paramReserveMessageParams)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("228");
    localRequestParams.setParams(paramReserveMessageParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, String.class);
    if (localNetResponse.isSeccuess()) {
      return (String)localNetResponse.getResult();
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
  
  public final boolean updateReserve(ReserveInfoParams paramReserveInfoParams)
  {
    RequestParams localRequestParams = new RequestParams();
    localRequestParams.setUser(AppConfig.myInfo.getUserId());
    localRequestParams.setFunc("203");
    localRequestParams.setParams(paramReserveInfoParams);
    NetResponse localNetResponse = netClient.request(localRequestParams, String.class);
    if (localNetResponse.isSeccuess()) {
      return true;
    }
    if ((localNetResponse.getCode() > 0) && (localNetResponse.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setCode(localNetResponse.getCode());
      setMessage(localNetResponse.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setCode(localNetResponse.getCode());
      setMessage(localNetResponse.getMessage());
    }
    return false;
  }
}

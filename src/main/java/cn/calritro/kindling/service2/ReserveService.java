/*
 * Client for reservation calls on the shared API, plus a small local database cache. Most methods
 * build a RequestParams with the current user's id and a function code and send it through the
 * instance's ApiClient. On failure they record a status and message through BaseService and return
 * null or false. getMyReserves and getReservesByUser go through fetchReserveList and save each
 * returned ReserveInfoBean via openDb, while invite notifies are only written and read locally.
 * cancelPlayer, confirmPlayer and getReserveIds test getCode() == 0 instead of isSeccuess and
 * record no status on failure.
 */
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
  /**
   * Created per service instance; the constructor sets its base URL before any request can be
   * made.
   */
  ApiClient netClient = NetManager.createClient();
  
  public ReserveService(Context context)
  {
    super(context);
    netClient.setBaseUrl(AppConfig.apiUrl);
  }
  
  /**
   * Shared by getMyReserves and getReservesByUser. Pages hold 10 items, and userId picks whose
   * reserves are listed, while the request itself is always sent as the current user. The true
   * flag makes the result a List, cast here without a type check.
   */
  private List<ReserveInfoBean> fetchReserveList(String userId, int type, int pageIndex)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("211");
    BaseParams params = new BaseParams();
    params.setType(type);
    params.setPageIndex(pageIndex);
    params.setPageSize(10);
    params.setUserId(userId);
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, ReserveInfoBean.class, true);
    if (response.isSeccuess()) {
      return (List)response.getResult();
    }
    // Codes 1 to 99 are recorded as a refused operation; 0 without success, negative codes and 100
    // or more become a network error. For example code 3 gives OPREATION_FAILD and code 404 gives
    // NETWORK_ERROR.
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
   * userId must be a decimal integer string, because Integer.parseInt throws NumberFormatException
   * otherwise. For example "42" becomes 42, while "abc" throws before any request is sent. Only
   * code 0 counts as success. Any other code returns false without setting status or message, so
   * callers cannot tell failure kinds apart here.
   */
  public final boolean cancelPlayer(String userId, String reserveId)
  {
    ReservePlayerParams params = new ReservePlayerParams();
    params.setUserId(Integer.parseInt(userId));
    params.setReserveId(reserveId);
    RequestParams requestParams = new RequestParams();
    requestParams.setFunc("219");
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, boolean.class);
    if (response.getCode() == 0) {
      return true;
    }
    return false;
  }
  
  /**
   * The reserve id string is the whole payload, with no wrapping bean.
   */
  public final boolean cancelReserve(String reserveId)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("205");
    requestParams.setParams(reserveId);
    NetResponse response = netClient.request(requestParams, String.class);
    if (response.isSeccuess()) {
      return true;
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
    return false;
  }
  
  /**
   * Mirrors cancelPlayer with function code 214. The same parseInt precondition on userId and the
   * same code-0-only success test apply.
   */
  public final boolean confirmPlayer(String userId, String reserveId)
  {
    ReservePlayerParams params = new ReservePlayerParams();
    params.setUserId(Integer.parseInt(userId));
    params.setReserveId(reserveId);
    RequestParams requestParams = new RequestParams();
    requestParams.setFunc("214");
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, boolean.class);
    if (response.getCode() == 0) {
      return true;
    }
    return false;
  }
  
  /**
   * On success it also stores the server message, so callers can show it alongside the returned
   * String. Unlike most methods, failures record the numeric code via setCode, so callers can
   * react to a specific code.
   */
  public final String createReserve(ReserveInfoParams params)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("202_2");
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, String.class);
    if (response.isSeccuess())
    {
      setMessage(response.getMessage());
      return (String)response.getResult();
    }
    if ((response.getCode() > 0) && (response.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setCode(response.getCode());
      setMessage(response.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setCode(response.getCode());
      setMessage(response.getMessage());
    }
    return null;
  }
  
  /**
   * Reads every stored InviteNotifyBean from the local database with no network call; in this
   * class only saveInviteNotify writes them.
   */
  public final List<InviteNotifyBean> getInviteNotifies()
  {
    return openDb().findAllJ(InviteNotifyBean.class);
  }
  
  /**
   * Lists the current user's reserves and saves each returned bean locally before returning that
   * same list. On failure nothing is saved and null comes back, with the status set by
   * fetchReserveList.
   */
  public final List<ReserveInfoBean> getMyReserves(int type, int pageIndex)
  {
    List reserves = fetchReserveList(AppConfig.myInfo.getUserId(), type, pageIndex);
    if (reserves != null)
    {
      Iterator iterator = reserves.iterator();
      // The database is opened only when there is a list to save.
      FinalDb database = openDb();
      while (iterator.hasNext()) {
        database.save((ReserveInfoBean)iterator.next());
      }
    }
    return reserves;
  }
  
  /**
   * Sends the jid string as the payload and expects a list of Integer ids. Only code 0 counts as
   * success; any other code returns null without setting status.
   */
  public final List<Integer> getReserveIds(String jid)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setFunc("218");
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setParams(jid);
    NetResponse response = netClient.request(requestParams, Integer.class, true);
    if (response.getCode() == 0)
    {
      openDb();
      return (List)response.getResult();
    }
    return null;
  }
  
  /**
   * Fetches one reserve as a single object, with the false flag, rather than a list.
   */
  public final ReserveInfoBean getReserveInfo(String reserveId)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("213_1");
    requestParams.setParams(reserveId);
    NetResponse response = netClient.request(requestParams, ReserveInfoBean.class, false);
    if (response.isSeccuess()) {
      return (ReserveInfoBean)response.getResult();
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
   * The ids string is sent as one payload. The reply is parsed as a list of ReserveInfoBean and,
   * unlike the results of fetchReserveList, is not saved locally.
   */
  public final List<ReserveInfoBean> getReserveList(String ids)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("215");
    requestParams.setParams(ids);
    NetResponse response = netClient.request(requestParams, ReserveInfoBean.class, true);
    if (response.isSeccuess()) {
      return (List)response.getResult();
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
  
  public final List<ReserveInfoBean> getReserveListById(String id)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("215_1");
    requestParams.setParams(id);
    NetResponse response = netClient.request(requestParams, ReserveInfoBean.class, true);
    // Success is judged by code 0 alone, so the error branches see only nonzero codes: 1 to 99
    // gives OPREATION_FAILD, and negative codes or 100 and above give NETWORK_ERROR.
    if (response.getCode() == 0) {
      return (List)response.getResult();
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
   * Pages through messages for the given id, 10 per page, with pageIndex passed through unchanged.
   */
  public final List<ReserveMessageBean> getReserveMessages(String id, int pageIndex)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("229");
    BaseParams params = new BaseParams();
    params.setId(id);
    params.setPageIndex(pageIndex);
    params.setPageSize(10);
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, ReserveMessageBean.class, true);
    if (response.isSeccuess()) {
      return (List)response.getResult();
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
   * The reserve id is sent as a plain string payload, and the reply is parsed as a list of
   * ReservePlayerBean.
   */
  public final List<ReservePlayerBean> getReservePlayers(String reserveId)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("210");
    requestParams.setParams(reserveId);
    NetResponse response = netClient.request(requestParams, ReservePlayerBean.class, true);
    if (response.isSeccuess()) {
      return (List)response.getResult();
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
   * Same flow as getMyReserves but for any userId. Note the parameter order (type, pageIndex,
   * userId) differs from fetchReserveList (userId, type, pageIndex).
   */
  public final List<ReserveInfoBean> getReservesByUser(int type, int pageIndex, String userId)
  {
    List reserves = fetchReserveList(userId, type, pageIndex);
    if (reserves != null)
    {
      Iterator iterator = reserves.iterator();
      FinalDb database = openDb();
      while (iterator.hasNext()) {
        database.save((ReserveInfoBean)iterator.next());
      }
    }
    return reserves;
  }
  
  /**
   * Here userId is sent as a string, whereas cancelPlayer and confirmPlayer parse it to an int
   * first.
   */
  public final boolean joinReserve(String reserveId, String userId, String message)
  {
    JoinReserveParams params = new JoinReserveParams();
    params.setReserveId(reserveId);
    params.setUserId(userId);
    params.setMessage(message);
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("204_1");
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, String.class);
    if (response.isSeccuess()) {
      return true;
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
    return false;
  }
  
  /**
   * Saves a new InviteNotifyBean filled by copy from the argument, so the argument's own id is
   * left as it was. Returns true whenever save returns without throwing; there is no other failure
   * path.
   */
  public final boolean saveInviteNotify(InviteNotifyBean inviteNotify)
  {
    FinalDb database = openDb();
    InviteNotifyBean record = new InviteNotifyBean();
    record.copy(inviteNotify);
    // The stored id joins the id and time with a semicolon. For example id "12" and time "900"
    // give "12;900", so two notifies with the same id but different times get different ids.
    record.setId(inviteNotify.getId() + ";" + inviteNotify.getTime());
    database.save(record);
    return true;
  }
  
  /**
   * Returns the server's String result on success, and null with status and message set on
   * failure.
   */
  public final String sendReserveMessage(ReserveMessageParams params)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("228");
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, String.class);
    if (response.isSeccuess()) {
      return (String)response.getResult();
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
   * Like createReserve, it records the response code on failure. It returns only a boolean and
   * keeps no message on success.
   */
  public final boolean updateReserve(ReserveInfoParams params)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.setUser(AppConfig.myInfo.getUserId());
    requestParams.setFunc("203");
    requestParams.setParams(params);
    NetResponse response = netClient.request(requestParams, String.class);
    if (response.isSeccuess()) {
      return true;
    }
    if ((response.getCode() > 0) && (response.getCode() < 100))
    {
      setStatus(RequestStatus.OPREATION_FAILD);
      setCode(response.getCode());
      setMessage(response.getMessage());
    }
    else
    {
      setStatus(RequestStatus.NETWORK_ERROR);
      setCode(response.getCode());
      setMessage(response.getMessage());
    }
    return false;
  }
}

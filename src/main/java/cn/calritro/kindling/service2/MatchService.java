/*
 * Wraps the match-related server calls. Each public method fills a parameter bean and wraps it in
 * a RequestParams tagged with a function code and the current user id from AppConfig.myInfo. It
 * then waits for the NetResponse that client.request returns and maps it to a plain result. All
 * methods read the response code the same way: 0 is success, 1 to 99 is an operation failure, and
 * any other value is a network error. On failure the status and server message are stored through
 * the inherited setStatus and setMessage. Callers see only null, false or -1, so the stored status
 * is where the reason is kept.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.match.GetMatchInfoParams;
import cn.calritro.kindling.bean.match.GetReserveMatchParams;
import cn.calritro.kindling.bean.match.MatchInfoBean;
import cn.calritro.kindling.bean.match.MatchResultItemBean;
import cn.calritro.kindling.bean.match.ReserveMatchAllInParams;
import cn.calritro.kindling.bean.match.ScoreBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import java.util.List;

public final class MatchService extends BaseService{
	/**
	 * Each service instance gets its own client. The field initializer runs after super(context)
	 * returns, so the base constructor cannot reach it, but the constructor body below can set its
	 * base URL.
	 */
	ApiClient client = NetManager.createClient();
	
	public MatchService(Context context) {
		super(context);
		// Match calls go to AppConfig.apiUrl, while StadiumManageService points its client at
		// AppConfig.uploadUrl.
		client.setBaseUrl(AppConfig.apiUrl);
	}
	
	/**
	 * Returns the single match bean, or null for any non-zero code.
	 */
	public MatchInfoBean getMatchInfo(String reserveId,String matchId,String masterId,String targetId){
		MatchInfoBean result = null;
		
		GetMatchInfoParams params = new GetMatchInfoParams();
		params.setMasterId(masterId);
		params.setTargetId(targetId);
		params.setReserveId(reserveId);
		params.setMatchId(matchId);
		
		RequestParams requestParams = new RequestParams();
		requestParams.setFunc("220");
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setParams(params);
		
		// The false flag goes with the single-bean cast below; getReserveMatches passes true and
		// casts the result to a List.
		NetResponse response = client.request(requestParams, MatchInfoBean.class,false);
		// Example: code 0 fills result, code 5 records OPREATION_FAILD, and code 100 or -1 records
		// NETWORK_ERROR; in both failure cases result stays null.
		if(response.getCode() == 0){
			result = (MatchInfoBean)response.getResult();
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}		
		return result;
	}
	
	/**
	 * Sends the caller's ReserveMatchAllInParams bean as given and returns the reservation info,
	 * or null on failure.
	 */
	public ReserveInfoBean getReserveInfo(ReserveMatchAllInParams params){
		ReserveInfoBean result = null;
		
		RequestParams requestParams = new RequestParams();
		requestParams.setFunc("227");
		requestParams.setUser(AppConfig.myInfo.getUserId());
		requestParams.setParams(params);
		NetResponse response = client.request(requestParams, ReserveInfoBean.class,false);
		if(response.getCode() == 0){
			result = (ReserveInfoBean)response.getResult();
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		return result;
	}
	
	/**
	 * Sends one scored item of a match, with the score carried as the text from
	 * ScoreBean.toString, so a null score throws before any request is made. Returns true only for
	 * code 0; the reply body is not read.
	 */
	public boolean submitScore(String matchId,int item,ScoreBean score){
		boolean result = false;
		
		MatchResultItemBean itemBean = new MatchResultItemBean();
		itemBean.setId(matchId);
		itemBean.setItem(item);
		itemBean.setScore(score.toString());
		
		RequestParams params = new RequestParams();
		params.setFunc("223");
		params.setUser(AppConfig.myInfo.getUserId());
		params.setParams(itemBean);
		
		NetResponse response = client.request(params, String.class);
		if(response.getCode() == 0){
			result = true;
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Asks for the matches of one reservation with ownerOnly set to 1. It passes true, like the
	 * other list calls, and casts the reply unchecked to List<MatchInfoBean>; returns null on
	 * failure.
	 */
	public List<MatchInfoBean> getReserveMatches(String reserveId){
		List<MatchInfoBean> result = null;
		
		RequestParams params = new RequestParams();
		params.setFunc("226");
		params.setUser(AppConfig.myInfo.getUserId());
		GetReserveMatchParams paramBean = new GetReserveMatchParams();
		paramBean.setId(reserveId);
		paramBean.setOwnerOnly(1);
		params.setParams(paramBean);
		
		NetResponse response = client.request(params,  MatchInfoBean.class,true);
		
		if(response.getCode() == 0){
			result = (List<MatchInfoBean>)response.getResult();
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		return result;
	}
	
	/**
	 * Returns the count parsed from the reply text, or -1 when the code is non-zero. A reply that
	 * is not a number makes Integer.parseInt throw NumberFormatException.
	 */
	public int getMatchCount(String reserveId){
		int result = -1;
		
		RequestParams params = new RequestParams();
		params.setFunc("222");
		params.setUser(AppConfig.myInfo.getUserId());
		// The reservation id itself is the parameter, with no wrapper bean.
		params.setParams(reserveId);
		
		NetResponse response = client.request(params, String.class);
		if(response.getCode() == 0){
			result = Integer.parseInt((String)response.getResult());
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		return result;
	}
	
	/**
	 * Sends the match id alone and returns true only on code 0.
	 */
	public boolean startMatch(String matchId){
		boolean result = false;
		
		RequestParams params = new RequestParams();
		params.setFunc("224");
		params.setUser(AppConfig.myInfo.getUserId());
		params.setParams(matchId);
		
		NetResponse response = client.request(params,String.class);
		if(response.getCode() == 0){
			result = true;
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Same request shape as startMatch but with its own function code; returns true only on code
	 * 0.
	 */
	public boolean finishMatch(String matchId){
		boolean result = false;
		
		RequestParams params = new RequestParams();
		params.setFunc("225");
		params.setUser(AppConfig.myInfo.getUserId());
		params.setParams(matchId);
		
		NetResponse response = client.request(params,String.class);
		if(response.getCode() == 0){
			result = true;
		}else if(response.getCode() > 0 && response.getCode() < 100){
			setStatus(RequestStatus.OPREATION_FAILD);
			setMessage(response.getMessage());
		}else{
			setStatus(RequestStatus.NETWORK_ERROR);
			setMessage(response.getMessage());
		}
		
		return result;
	}
}

/*
 * Wraps the stadium-related API calls for the current user: each method builds a RequestParams
 * with a function code, the user id from AppConfig.myInfo and a payload, then sends it through
 * this service's own ApiClient and turns the NetResponse into a bean, a list or a boolean. The
 * list methods record failures through the inherited setStatus and setMessage, while the
 * single-item and favorite calls just return null or false. searchStadiums also rewrites the local
 * FinalDb cache that getLocalStadiums reads back.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.stadium.SearchStadiumParams;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;
import cn.calritro.kindling.bean.stadium.StadiumScheduleBean;
import cn.calritro.kindling.bean.stadium.StadiumScheduleParams;
import cn.calritro.kindling.bean.user.UserFavoriteIn;

import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalDb;

public final class StadiumService extends BaseService {
    /**
     * Set up in the constructor with AppConfig.apiUrl as its base URL; every request in this class
     * goes through it.
     */
    ApiClient netClient;

    public StadiumService(Context context) {
        super(context);
        this.netClient = NetManager.createClient();
        this.netClient.setBaseUrl(AppConfig.apiUrl);
    }

    /**
     * Returns the bean only when the response code is exactly 0; any other code gives null and
     * leaves status and message unchanged. AppConfig.myInfo must be non-null here and in every
     * request method, since its user id is read on each call.
     */
    public final StadiumInfoBean getStadiumInfo(String str) {
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("402");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(str);
        NetResponse request = this.netClient.request(requestParams, StadiumInfoBean.class, false);
        return request.getCode() == 0 ? (StadiumInfoBean) request.getResult() : null;
    }

    /**
     * Sends a StadiumScheduleParams holding both the id and the date, not the bare id as
     * getStadiumInfo does.
     */
    public final StadiumScheduleBean getStadiumSchedule(String str, Date date) {
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("403");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        StadiumScheduleParams stadiumScheduleParams = new StadiumScheduleParams();
        stadiumScheduleParams.setStadiumId(str);
        stadiumScheduleParams.setDate(date);
        requestParams.setParams(stadiumScheduleParams);
        NetResponse request = this.netClient.request(requestParams, StadiumScheduleBean.class, false);
        return request.getCode() == 0 ? (StadiumScheduleBean) request.getResult() : null;
    }

    /**
     * No result class is passed, so only the response code matters: 0 gives true and anything else
     * false.
     */
    public final boolean addFavorite(UserFavoriteIn userFavoriteIn) {
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("154");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(userFavoriteIn);
        return this.netClient.request(requestParams, (Class) null, false).getCode() == 0;
    }

    /**
     * Makes no network call; it returns the StadiumInfoBean rows in the local database, such as
     * those saved by a first-page searchStadiums call.
     */
    public final List<StadiumInfoBean> getLocalStadiums() {
        return openDb().findAllJ(StadiumInfoBean.class);
    }

    public final List<StadiumInfoBean> getStadiumList(String str) {
        List<StadiumInfoBean> list = null;
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("404");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(str);
        NetResponse request = this.netClient.request(requestParams, StadiumInfoBean.class, true);
        // Failures are split by code: 1 to 99 is an operation failure, while 0 or below, or 100
        // and above, is a network error. For example, code 5 sets OPREATION_FAILD and code -1 or
        // 500 sets NETWORK_ERROR; in both cases null is returned.
        if (request.isSeccuess()) {
            list = (List) request.getResult();
        } else if (request.getCode() <= 0 || request.getCode() >= 100) {
            setStatus(RequestStatus.NETWORK_ERROR);
            setMessage(request.getMessage());
        } else {
            setStatus(RequestStatus.OPREATION_FAILD);
            setMessage(request.getMessage());
        }
        return list;
    }

    public final boolean removeFavorite(UserFavoriteIn userFavoriteIn) {
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("155");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(userFavoriteIn);
        return this.netClient.request(requestParams, (Class) null, false).getCode() == 0;
    }

    public final List<StadiumInfoBean> searchStadiums(SearchStadiumParams searchStadiumParams) {
        List<StadiumInfoBean> list = null;
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("401");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(searchStadiumParams);
        NetResponse request = this.netClient.request(requestParams, StadiumInfoBean.class, true);
        if (request.isSeccuess()) {
            list = (List) request.getResult();
            // Later pages are returned without being saved, so after a search the cache holds only
            // its first page.
            if (searchStadiumParams.getPageIndex() == 0) {
                // The first page replaces the locally cached stadiums
                FinalDb openDb = openDb();
                openDb.deleteAll(StadiumInfoBean.class);
                for (StadiumInfoBean bean : list) {
                    openDb.save(bean);
                }
                return list;
            }
        } else if (request.getCode() <= 0 || request.getCode() >= 100) {
            setStatus(RequestStatus.NETWORK_ERROR);
            setMessage(request.getMessage());
        } else {
            setStatus(RequestStatus.OPREATION_FAILD);
            setMessage(request.getMessage());
        }
        return list;
    }

    /**
     * Same request and error handling as searchStadiums, but it never touches the local database,
     * whatever the page index.
     */
    public final List<StadiumInfoBean> searchStadiumsRemote(SearchStadiumParams searchStadiumParams) {
        List<StadiumInfoBean> list = null;
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("401");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(searchStadiumParams);
        NetResponse request = this.netClient.request(requestParams, StadiumInfoBean.class, true);
        if (request.isSeccuess()) {
            list = (List) request.getResult();
        } else if (request.getCode() <= 0 || request.getCode() >= 100) {
            setStatus(RequestStatus.NETWORK_ERROR);
            setMessage(request.getMessage());
        } else {
            setStatus(RequestStatus.OPREATION_FAILD);
            setMessage(request.getMessage());
        }
        return list;
    }
}

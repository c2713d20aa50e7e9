/*
 * Sends app-level requests for the current user: an update check built from VersionInfo, and a
 * feedback message. Both send a function code and the user id from AppConfig.myInfo. On failure,
 * codes of 0 or below, or 100 and above, set NETWORK_ERROR, and codes 1 to 99 set OPREATION_FAILD.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.VersionInfo;
import cn.calritro.kindling.bean.CheckUpdateParams;
import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.bean.user.FeedBackParams;

public final class SystemService extends BaseService {
    ApiClient netClient;

    public SystemService(Context context) {
        super(context);
        this.netClient = NetManager.createClient();
        this.netClient.setBaseUrl(AppConfig.apiUrl);
    }

    /**
     * reset() from BaseService runs first here; sendFeedback does not call it. Returns null when
     * the request fails.
     */
    public final UpdateInfoBean checkUpdate() {
        UpdateInfoBean updateInfoBean = null;
        reset();
        CheckUpdateParams checkUpdateParams = new CheckUpdateParams();
        // The channel is sent as the app id.
        checkUpdateParams.setAppId(VersionInfo.channel);
        checkUpdateParams.setVerCode(VersionInfo.versionCode);
        checkUpdateParams.setVerName(VersionInfo.versionName);
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("104");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(checkUpdateParams);
        NetResponse request = this.netClient.request(requestParams, UpdateInfoBean.class);
        if (request.isSeccuess()) {
            updateInfoBean = (UpdateInfoBean) request.getResult();
        } else if (request.getCode() <= 0 || request.getCode() >= 100) {
            setStatus(RequestStatus.NETWORK_ERROR);
            setMessage(request.getMessage());
        } else {
            setStatus(RequestStatus.OPREATION_FAILD);
            setMessage(request.getMessage());
        }
        return updateInfoBean;
    }

    /**
     * The first argument is the contact and the second is the content. The user id goes both into
     * the payload and into the request user. Returns true only when the response reports success.
     */
    public final boolean sendFeedback(String str, String str2) {
        boolean z = false;
        FeedBackParams feedBackParams = new FeedBackParams();
        feedBackParams.setUserId(AppConfig.myInfo.getUserId());
        feedBackParams.setContact(str);
        feedBackParams.setContent(str2);
        RequestParams requestParams = new RequestParams();
        requestParams.setFunc("112");
        requestParams.setUser(AppConfig.myInfo.getUserId());
        requestParams.setParams(feedBackParams);
        NetResponse request = this.netClient.request(requestParams, Boolean.TYPE);
        if (request.isSeccuess()) {
            z = true;
        } else if (request.getCode() <= 0 || request.getCode() >= 100) {
            setStatus(RequestStatus.NETWORK_ERROR);
            setMessage(request.getMessage());
        } else {
            setStatus(RequestStatus.OPREATION_FAILD);
            setMessage(request.getMessage());
        }
        return z;
    }
}

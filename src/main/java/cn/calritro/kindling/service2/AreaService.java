/*
 * Loads the area list for the logged-in user from the business server and records failures in the
 * inherited status and message. The client gets AppConfig.apiUrl at construction and again on each
 * call, because login and offline auto-login change that URL later.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.ArealBean;

import java.util.List;

/**
 * 区域服务操作类
 */
public final class AreaService extends BaseService {
    ApiClient client;

    public AreaService(Context context) {
        super(context);
        client = NetManager.createClient();
        client.setBaseUrl(AppConfig.apiUrl);
    }

    // 获取区域列表
    public final List<ArealBean> loadAreas() {
        client.setBaseUrl(AppConfig.apiUrl);
        RequestParams params = new RequestParams();
        params.setFunc("145");
        // The user id is sent both as the request user and as the payload; AppConfig.myInfo must
        // already be set, or this throws NullPointerException.
        params.setUser(AppConfig.myInfo.getUserId());
        params.setParams(AppConfig.myInfo.getUserId());

        // 调用服务
        NetResponse response = client.request(params, ArealBean.class, true);
        List<ArealBean> list = null;
        if (response.isSeccuess()) {
            // The cast reads the result as a list of ArealBean, matching the element type passed
            // to request.
            list = (List<ArealBean>) response.getResult();
        } else {
            // Same split as login: codes 1 through 99 are business errors and any other failing
            // code is a network error.
            if (response.getCode() > 0 && response.getCode() < 100) {
                // 业务错误
                setStatus(RequestStatus.OPREATION_FAILD);
                setMessage(response.getMessage());
            } else {
                // 网络错误
                setStatus(RequestStatus.NETWORK_ERROR);
                setMessage(response.getMessage());
            }
        }
        // Null on failure, so callers check getStatus before using the list.
        return list;
    }
}

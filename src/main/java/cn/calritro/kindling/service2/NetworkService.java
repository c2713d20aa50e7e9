/*
 * Service whose client points at the business server URL held in AppConfig when it is built; it
 * defines no requests of its own.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.kindling.AppConfig;

/**
 * 网络服务操作类
 */
public final class NetworkService extends BaseService {
    ApiClient client;

    public NetworkService(Context context) {
        super(context);
        client = NetManager.createClient();
        client.setBaseUrl(AppConfig.apiUrl);
    }

}

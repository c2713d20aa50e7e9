/*
 * Account calls to the main service. Each method puts its arguments into a RequestParams with a
 * numeric function code and sends it through the one ApiClient. It then turns the NetResponse into
 * a code, a flag or a result. A successful login fills AppConfig with server addresses and user
 * info, moves the client to the business server, saves the user to a per-user database and caches
 * credentials and addresses in preferences. autoLogin replays the cached credentials through
 * login, and only after a network error does it rebuild AppConfig from that cache.
 */
package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.NetResponse;
import cn.calritro.aframework.network.RequestParams;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.DeviceInfo;
import cn.calritro.kindling.VersionInfo;
import cn.calritro.kindling.bean.InitInfoParams;
import cn.calritro.kindling.bean.LoginParams;
import cn.calritro.kindling.bean.LoginResult;
import cn.calritro.kindling.bean.MyInfoBean;
import cn.calritro.kindling.bean.RegUserBean;
import cn.calritro.kindling.bean.ResetPasswordParams;
import cn.calritro.kindling.bean.SendAuthCodeParams;
import cn.calritro.kindling.bean.user.AuthUserParams;
import cn.calritro.kindling.util.PrefUtil;

/**
 * 账户服务操作类
 */
public final class AccountService extends BaseService {
    /**
     * Starts at the main service URL; a successful login or an offline auto-login moves it to the
     * business server.
     */
    ApiClient client;

    public AccountService(Context context) {
        super(context);
        client = NetManager.createClient();
        client.setBaseUrl(AppConfig.mainServiceUrl);
    }

    // 发送验证码
    public final int sendAuthCode(String userId, int authType) {
        SendAuthCodeParams params = new SendAuthCodeParams();
        params.setPhone(userId);
        params.setCheckMode(authType);

        RequestParams send = new RequestParams();
        send.setFunc("004");
        send.setParams(params);

        // LoginResult is only the type the response is parsed into; the caller gets just the code.
        NetResponse response = client.request(send, LoginResult.class);
        return response.getCode();
    }

    // 初始化用户信息
    public final int initInfo(String nickname, int sex, int age, String userId) {
        InitInfoParams params = new InitInfoParams();
        params.setNickname(nickname);
        params.setSex(sex);
        params.setAge(age);
        RequestParams request = new RequestParams();
        // Here the user id goes in the request's user field, and nickname, sex and age make up the
        // payload.
        request.setUser(userId);
        request.setFunc("011");
        request.setParams(params);

        NetResponse response = client.request(request, LoginResult.class);
        return response.getCode();
    }

    // 登录时请求登录接口以获取登录凭证
    public final LoginResult login(LoginParams loginParams) {
        RequestParams params = new RequestParams();
        params.setFunc("001");
        // Version and device details are written into the caller's own LoginParams object.
        loginParams.setAppId(VersionInfo.channel);
        loginParams.setVerCode(VersionInfo.versionCode);
        loginParams.setVerName(VersionInfo.versionName);
        loginParams.setDeviceId(DeviceInfo.deviceId);
        loginParams.setDeviceModel(DeviceInfo.deviceModel);
        loginParams.setOsVersion(DeviceInfo.sdkVersion);
        loginParams.setOsType(DeviceInfo.clientType);
        params.setParams(loginParams);

        NetResponse response = client.request(params, LoginResult.class);
        LoginResult result = null;
        if (response.isSeccuess()) {
            // Set before openDb below, so the user record goes into a file named after the user
            // name; user name abc gives kindlingabc.db.
            AppConfig.databaseName = "kindling" + loginParams.getUserName() + ".db";
            result = (LoginResult) response.getResult();
            AppConfig.apiUrl = result.getBusinessServer();
            // The chat server value is split at colons, with the first part going to shareUrl and
            // the second to serviceUrl, so "a:80" gives "a" and "80". A value without a colon
            // makes ims[1] throw ArrayIndexOutOfBoundsException.
            String[] ims = result.getChatServer().split(":");
            AppConfig.shareUrl = ims[0];
            AppConfig.serviceUrl = ims[1];
            AppConfig.myInfo = result.getUserInfo();
            AppConfig.imageUrl = result.getResourceServer();
            AppConfig.uploadUrl = result.getStadiumServer();
            AppConfig.hasUpdate = result.isUpdate();
            // Later requests on this client go to the business server instead of the main service.
            client.setBaseUrl(AppConfig.apiUrl);
            // 保存用户信息到本地数据库
            MyInfoBean myInfoBean = result.getUserInfo();
            myInfoBean.setUserName(loginParams.getUserName());
            // openDb reopens the database when databaseName changed above, so the save goes to
            // this user's file.
            openDb().save(myInfoBean);
            // 缓存到本地
            PrefUtil.putBoolean("autoLogin", true);
            // autoLogin later reads back the userId, userName and password keys and the service
            // address keys written here.
            PrefUtil.putString("userId", AppConfig.myInfo.getUserId());
            PrefUtil.putString("userName", loginParams.getUserName());
            PrefUtil.putString("password", loginParams.getPassword());
            PrefUtil.putString("userJid", AppConfig.myInfo.getUserJid()); // imId
            PrefUtil.putString("mainServiceUrl", AppConfig.mainServiceUrl); // Main Service
            PrefUtil.putString("businessServiceUrl", AppConfig.apiUrl); // Business Service
            PrefUtil.putString("resourceServiceUrl", AppConfig.imageUrl); // Resource Service
            PrefUtil.putString("IMServerAddress", AppConfig.shareUrl);
            PrefUtil.putString("IMServerPort", AppConfig.serviceUrl);
            PrefUtil.putString("stadiumServiceUrl", AppConfig.uploadUrl);
            PrefUtil.commit();
        } else {
            // Codes 1 through 99 count as business errors; any other failing code counts as a
            // network error, so code 100 or -1 gives NETWORK_ERROR.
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
        // Null whenever the request did not succeed; getStatus and getMessage then describe the
        // failure.
        return result;
    }

    // 自动登录
    public final MyInfoBean autoLogin() {
        MyInfoBean bean = null;
        // The flag defaults to true when it was never stored, so a saved user name alone is enough
        // to try.
        boolean autoLogin = PrefUtil.getBoolean("autoLogin", true);
        String userId = PrefUtil.getString("userId");
        String userName = PrefUtil.getString("userName");
        String password = PrefUtil.getString("password");

        if (autoLogin && !StringUtils.isEmpty(userName)) {
            // Set before login so the offline branch below opens this user's database even when
            // login fails.
            AppConfig.databaseName = "kindling" + userName + ".db";
            // 登录中心
            LoginParams params = new LoginParams();
            params.setUserName(userName);
            params.setPassword(password);
            LoginResult result = login(params);
            if (result == null) {
                // Only a network error falls back to offline login; a business error leaves bean
                // null.
                if (getStatus() == RequestStatus.NETWORK_ERROR) { // 脱机登陆
                    // The user record and service addresses cached by the last successful login
                    // restore AppConfig, and the client is pointed at the cached business server.
                    bean = openDb().findByIdJ(MyInfoBean.class, userId);
                    AppConfig.apiUrl = PrefUtil.getString("businessServiceUrl");
                    AppConfig.shareUrl = PrefUtil.getString("IMServerAddress");
                    AppConfig.serviceUrl = PrefUtil.getString("IMServerPort");
                    AppConfig.imageUrl = PrefUtil.getString("resourceServiceUrl");
                    AppConfig.uploadUrl = PrefUtil.getString("stadiumServiceUrl");
                    AppConfig.myInfo = bean;
                    client.setBaseUrl(AppConfig.apiUrl);
                }
            } else {
                bean = result.getUserInfo();
            }
        }
        // Null when auto login is off, when no user name is stored, or when login failed with a
        // business error.
        return bean;
    }

    // 注册用户到服务器
    public final boolean register(RegUserBean bean) {
        RequestParams params = new RequestParams();
        params.setFunc("002");
        params.setParams(bean);

        NetResponse response = client.request(params, Boolean.class);
        // Success means a response code of 0; checkUserExists, verifyAuthCode, queryUserState and
        // resetPassword use the same test.
        return (response.getCode() == 0);
    }

    // 检查用户在服务器端是否存在
    public final boolean checkUserExists(String userId, String phone) {
        RequestParams params = new RequestParams();
        params.setUser(userId);
        params.setFunc("009");
        // The phone string alone is the payload.
        params.setParams(phone);

        NetResponse response = client.request(params, Boolean.class);
        return (response.getCode() == 0);
    }

    // 验证用户在服务器的验证码
    public final boolean verifyAuthCode(String userId, String phone, String authInfo) {
        RequestParams params = new RequestParams();
        params.setUser(userId);
        params.setFunc("010");
        AuthUserParams authUserParams = new AuthUserParams();
        authUserParams.setPhone(phone);
        authUserParams.setAuthCode(authInfo);
        params.setParams(authUserParams);

        NetResponse response = client.request(params, Boolean.class);
        return (response.getCode() == 0);
    }

    // 查询用户的当前状态
    public final boolean queryUserState(String userId) {
        RequestParams params = new RequestParams();
        params.setFunc("100");
        params.setUser(userId);

        NetResponse response = client.request(params, String.class);
        return (response.getCode() == 0);
    }

    // 重置用户密码
    public final boolean resetPassword(String userId, String password) {
        ResetPasswordParams p = new ResetPasswordParams();
        p.setPhone(userId);
        // Only the password is encrypted with AesCipher; the user id goes unchanged into the phone
        // field.
        p.setPassword(AesCipher.encrypt(password));

        RequestParams params = new RequestParams();
        params.setFunc("003");
        params.setParams(p);

        NetResponse response = client.request(params, LoginResult.class);
        return (response.getCode() == 0);
    }
}

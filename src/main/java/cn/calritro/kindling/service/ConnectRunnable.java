/*
 * Runs on a background thread started from KindlingService.onBind. It opens the connection to the
 * stored server address and port, and logs an error if that fails. It then calls login with the
 * stored user name and password whether or not the connect succeeded.
 */
package cn.calritro.kindling.service;

import cn.calritro.aframework.util.Logger;

/** 
 * 即时通信连接任务
 */
final class ConnectRunnable implements Runnable {
    final KindlingService service;

    ConnectRunnable(KindlingService service) {
        this.service = service;
    }
    
    /** 连接即时通信服务器: 连接IM服务器，并登陆 */
    @Override
    public final void run() {
        KindlingService outer = service;
        // 连接即时通信服务器
        boolean connected = outer.connection.connect(outer.serverAddress, outer.serverPort);
        if(!connected) {
            Logger.error(KindlingService.TAG, "即时通信服务器连接失败 address:" + outer.serverAddress + " port:" + outer.serverPort);
        }
        // 登陆即时通信服务器
        outer.connection.login(service.userName, service.password);
    }
}

/*
 * Timer task that KindlingService schedules after a connect failure or a disconnect. It connects
 * again to the stored server and port. Only on success does it log in again and cancel the
 * service's reconnect timer; when the connect fails, the task ends without scheduling anything.
 */
package cn.calritro.kindling.service;

import android.util.Log;

import java.util.TimerTask;

/** 
 * 即时通信重连任务
 */
final class ReconnectTask extends TimerTask {
    final KindlingService service;

    ReconnectTask(KindlingService service) {
       this.service = service;
    }
    
    /** 重新连接即时通信服务器；连接成功后重新登陆即时通信 */
    @Override
    public final void run() {
        Log.d(KindlingService.TAG, "正在尝试重新连接即消通信服务");
        String jid = service.userJid;
        KindlingService outer = this.service;

        // 连接即时通信服务器
        boolean connected = outer.connection.connect(outer.serverAddress, outer.serverPort);
        if(connected) {
            // 登陆即时通信服务器
            outer.connection.login(outer.userName, outer.password);
            // 取消定时器
            try {
                if (outer.reconnectTimer != null)
                    outer.reconnectTimer.cancel();
            } catch (Exception ex) {
                
            }
        }
    }
}

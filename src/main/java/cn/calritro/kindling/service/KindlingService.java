/*
 * Android service that owns the XMPP connection and relays its traffic to clients. onCreate
 * creates the static binder and registers the service as chat and connection listener. The first
 * onBind with complete stored credentials starts a ConnectRunnable thread, and a connect failure
 * or a disconnect schedules a ReconnectTask. Each incoming chat or status message is handed to
 * in-process MessageListener2 objects and announced to remote IRemoteCallback clients by an id,
 * which they redeem through ServiceBinder.getMessage.
 */
package cn.calritro.kindling.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.text.TextUtils;
import android.util.Log;

import cn.calritro.aframework.xmpp.ChatListener;
import cn.calritro.aframework.xmpp.ChatMessage;
import cn.calritro.aframework.xmpp.ConnectionCallback;
import cn.calritro.aframework.xmpp.StatusEvent;
import cn.calritro.aframework.xmpp.XmppClient;
import cn.calritro.aframework.xmpp.XmppHolder;
import cn.calritro.aframework.util.Logger;
import cn.calritro.kindling.KindlingReceiver;
import cn.calritro.kindling.util.PrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 即时通信服务
 * 
 */
public class KindlingService extends Service implements ConnectionCallback, ChatListener {
    static String TAG = KindlingService.class.getName();

    /** 用户JID */
    String userJid;
    /** 服务器网络地址 */
    String serverAddress;
    /** 服务器端口号 */
    int serverPort;
    /** 用户名称 */
    String userName;
    /** 用户密码 */
    String password;
    /** 即时通信连接 */
    XmppClient connection;
    /** 掉线自动重连定时器 */
    Timer reconnectTimer;
    /** 服务是否停止 */
    boolean stopped = false;
    /** 远程监听列表 */
    RemoteCallbackList<IRemoteCallback> remoteCallbacks = new RemoteCallbackList<IRemoteCallback>();
    List<MessageListener2> listeners = new ArrayList<MessageListener2>();
    private boolean initialized = false;
    /**
     * Messages waiting for a remote client to fetch them, keyed by the ids sent in onMessage;
     * ServiceBinder.getMessage removes each entry on first fetch.
     */
    Map<Long, RemoteMessage> messages = new HashMap<Long, RemoteMessage>();
    private long msgId = 0;

    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;
    public static int TYPE_5 = 5;

    public static int LEVEL_0 = 0;
    public static int LEVEL_1 = 1;
    public static int LEVEL_2 = 2;

    public static int MODE_0 = 0;
    public static int MODE_1 = 1;
    public static int MODE_2 = 2;
    public static int MODE_3 = 3;

    private void dispatchMessage(ChatMessage message) {
        RemoteMessage remoteMessage = new RemoteMessage();
        remoteMessage.setJid(message.getFrom());
        remoteMessage.setBody(message.getTo());
        remoteMessage.setSender(message.getBody());
        remoteMessage.setType(message.getKind());

        for (MessageListener2 listener : listeners) {
            listener.handleMessage(remoteMessage);
        }

        // Each registered callback gets its own id for the same message: with msgId at 0 and three
        // callbacks, ids 1, 2 and 3 all map to one RemoteMessage, so each client removes only its
        // own entry.
        int count = remoteCallbacks.beginBroadcast();
        for (int i = 0; i < count; i++) {
            ++msgId;
            messages.put(msgId, remoteMessage);
            // Failures are caught per callback, so one dead client neither stops the loop nor
            // skips finishBroadcast, which must follow every beginBroadcast.
            try {
                IRemoteCallback item = remoteCallbacks.getBroadcastItem(i);
                item.onMessage(msgId);
            }

            catch (Exception e) {
                e.printStackTrace();
            }
        }
        remoteCallbacks.finishBroadcast();
    }

    @Override
    public final void onConnected() {
        Log.d(TAG, "即时通信服务连接成功");
    }

    @Override
    public final void onStatusEvent(StatusEvent status) {
        // StatusEvent is accepted where a ChatMessage is expected, so status events reach
        // listeners by the same path as chat messages.
        dispatchMessage(status);
    }

    @Override
    public final void onMessage(ChatMessage message) {
        dispatchMessage(message);
    }

    @Override
    public final void onConnectFailed() {
        Log.d(TAG, "即时通信服务连接失败");
        // Any pending timer is cancelled first, so repeated failures leave one scheduled
        // ReconnectTask, which runs once after reconnectDelay milliseconds.
        try {
            if (reconnectTimer != null)
                reconnectTimer.cancel();
        } catch (Exception ex) {
        }
        reconnectTimer = new Timer();
        reconnectTimer.schedule(new ReconnectTask(this), reconnectDelay);
    }

    @Override
    public final void onDisconnected() {
        Log.d(TAG, "即时通信服务连接中断");
        try {
            if (reconnectTimer != null)
                reconnectTimer.cancel();
        } catch (Exception ex) {
        }
        reconnectTimer = new Timer();
        reconnectTimer.schedule(new ReconnectTask(this), reconnectDelay);
    }

    /**
     * Static, so every onBind returns the binder made by the latest onCreate.
     */
    private static IBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        // initialized is set only after the credentials pass the check, so a bind with incomplete
        // settings returns null and a later bind reads the preferences again.
        if (!initialized) {
            userJid = PrefUtil.getString("userJid");
            this.userName = PrefUtil.getString("userName");
            this.password = PrefUtil.getString("password");
            this.serverAddress = PrefUtil.getString("IMServerAddress");
            String port = PrefUtil.getString("IMServerPort");
            // An empty port leaves serverPort at 0, which fails the check below; a non-numeric
            // value makes parseInt throw.
            if (!TextUtils.isEmpty(port))
                this.serverPort = Integer.parseInt(port);
    
            boolean validLogin = false;
            if (!TextUtils.isEmpty(this.userJid) && !TextUtils.isEmpty(this.password) && !TextUtils.isEmpty(this.serverAddress) && this.serverPort != 0)
                validLogin = true;

            if (!validLogin) {
                return null;
            }

            Logger.debug(TAG, "服务启动");
            initialized = true;
            new Thread(new ConnectRunnable(this)).start();
        }

        return binder;
    }

    @Override
    public void onCreate() {
        binder = new ServiceBinder(this);
        KindlingReceiver.pending.add(this);

        connection = XmppHolder.getInstance();
        connection.addListener(this);
        connection.setConnectionListener(this);
        Logger.debug(TAG, "服务初始化");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger.debug(TAG, "服务销毁");
        // kill unregisters every remote callback, so later broadcasts reach no client.
        remoteCallbacks.kill();
        connection.setConnectionListener(null);
        connection.disconnect();
        connection.removeListener(this);
        if (reconnectTimer != null)
            reconnectTimer.cancel();

        super.onDestroy();
    }

    /**
     * Delay in milliseconds before a ReconnectTask runs; 5000 is five seconds.
     */
    int reconnectDelay = 5000;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }
}

/*
 * Connects an activity to the app's background KindlingService and message system.
 * initServiceListeners sets the network base URL and registers the message listeners, including
 * this presenter. bindKindlingService starts and binds the service, and ServiceBinderConnection
 * stores the binder once connected. A type-999 message starts a MessageSyncTask, and
 * checkForUpdate runs UpdateCheckTask; both report through the activity as an UpdateCallback.
 */
package cn.calritro.kindling.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cn.calritro.aframework.crash.CrashLogUploader;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.network.UploadCallback;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.event.NotificationListener;
import cn.calritro.kindling.event.StadiumListener;
import cn.calritro.kindling.service.IServiceBinder;
import cn.calritro.kindling.service2.MessageService;
import cn.calritro.kindling.service2.SystemService;
import cn.calritro.kindling.service2.UserRepository;

public class KindlingServicePresenter extends BasePresenter implements MessageListener2 {
  private static String TAG = KindlingServicePresenter.class.getName();
  private MessageService dataManager;
  SystemService settingsManager;
  UserRepository infoManager;
  IServiceBinder serviceBinder;
  ServiceConnection serviceConnection;
  UpdateCallback updateCallback;
  /**
   * MessageSyncTask sets this after a failed status fetch; once it is true, type-999 messages
   * start no further syncs.
   */
  boolean syncDone;

  public KindlingServicePresenter(Activity activity) {
    super(activity);
    this.serviceConnection = new ServiceBinderConnection(this);
    this.dataManager = new MessageService(activity);
    this.settingsManager = new SystemService(activity);
    this.infoManager = new UserRepository(activity);
    // The activity must implement UpdateCallback, or this cast throws ClassCastException.
    this.updateCallback = (UpdateCallback) activity;
  }

  public final void initServiceListeners() {
    int userType = AppConfig.myInfo.getRole();

    NetManager.setBaseUrl(AppConfig.imageUrl);
    NotificationListener nl = new NotificationListener(activity);
    MessageManager.getInstance(activity).addListener(nl);
    MessageManager.getInstance(activity).addListener(this);

    // Roles 2 and 3 also get a StadiumListener; other roles get only the notification listener and
    // this presenter.
    if (userType == 2 || userType == 3) {
      StadiumListener csl = new StadiumListener(activity, this);
      MessageManager.getInstance(activity).addListener(csl);
    }

    // Any exception while creating the uploader or uploading logs is swallowed, and the listeners
    // registered above stay in place.
    try {
      CrashLogUploader uploader = new CrashLogUploader(activity, NetManager.createUploader((UploadCallback) null));
      uploader.uploadLogs();
    } catch (Exception e) {
      return;
    }
  }

  @Override
  public final void onUnreadChanged(int unread) {
  }

  @Override
  public final void onMessageReceived(BaseMessage message) {
    if (message.getType() != 999 || syncDone) {
      return;
    }
    runInBackground(new MessageSyncTask(this));
  }

  public final void bindKindlingService() {
    Intent intent = new Intent();
    intent.setAction("cn.calritro.kindling.service.KindlingService");
    intent.setPackage(activity.getPackageName());
    // Because the service is started before binding, it keeps running after unbind until
    // stopService is called, which unbindKindlingService does.
    activity.startService(intent);
    boolean connected = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    System.out.println("服务连接:" + connected);
  }

  public final void unbindKindlingService() {
    Intent intent = new Intent("cn.calritro.kindling.service.KindlingService");
    intent.setPackage(activity.getPackageName());
    activity.unbindService(serviceConnection);
    activity.stopService(intent);
  }

  public final void releaseKindlingService() {
    // Only unbinds, so a service started by bindKindlingService keeps running.
    activity.unbindService(serviceConnection);
  }

  public final void refreshService() {
    // serviceBinder is null before onServiceConnected and after a disconnect, so this needs a live
    // connection.
    serviceBinder.shutdown();
  }

  public final void checkForUpdate() {
    // Does nothing unless login reported a newer version.
    if (!AppConfig.hasUpdate) return;
    runInBackground(new UpdateCheckTask(this));
  }

  @Override
  public final void onUnreadUpdated(int totalUnread) {
  }
}

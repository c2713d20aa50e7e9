/*
 * Sets up the process at start. PrefUtil is initialised, AppConfig.loadConfig fills the static
 * configuration, the FinalBitmap image loader is configured, and a CrashHandler is installed as
 * the default handler for uncaught exceptions. As the CrashCallback, the class supplies getHeader
 * for crash text and onCrashed, which closes activities, opens CrashActivity and ends the process.
 */
package cn.calritro.kindling;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import cn.calritro.aframework.crash.CrashCallback;
import cn.calritro.aframework.crash.CrashHandler;
import cn.calritro.kindling.activity.CrashActivity;
import cn.calritro.kindling.util.ActivityManager2;
import cn.calritro.kindling.util.PrefUtil;

import net.tsz.afinal.FinalBitmap;

public class MyApplication extends Application implements CrashCallback {
	@Override
	public void onCreate() {
		super.onCreate();

		// PrefUtil.init must come first because loadConfig reads saved preferences through
		// PrefUtil.
		PrefUtil.init(getApplicationContext());
		AppConfig.loadConfig(getApplicationContext());
		
		FinalBitmap fb = FinalBitmap.create(getApplicationContext());
		fb.configBitmapLoadThreadSize(3);
		fb.configDiskCachePath(getApplicationContext().getFilesDir().toString());
		// 20 * 1024 * 1024 = 20971520 bytes, a 20 MiB disk cache.
		fb.configDiskCacheSize(20 * 1024 * 1024);
		
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getApplicationContext(), this));
	}

	@Override
	public final String getHeader() {
		StringBuilder sb = new StringBuilder();
		
		// The user id line appears only once myInfo has been set; the version line is always
		// written.
		if(AppConfig.myInfo != null) {
			sb.append("userId:" + AppConfig.myInfo.getUserId() + "\r\n");
		}
		
		sb.append("version:" + VersionInfo.versionName + "\r\n");
		
		return sb.toString();
	}

	@Override
	public final void onCrashed() {
		try {
			// Any failure while closing activities is swallowed so the crash screen still opens.
			ActivityManager2.finishAll();
		} catch(Exception ex) {
			
		}
		
		Intent intent = new Intent(getApplicationContext(), CrashActivity.class);
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
		// context, not from an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getApplicationContext().startActivity(intent);
		
		// The process is killed only after CrashActivity has been requested, so that the crash
		// screen replaces the app.
		Process.killProcess(Process.myPid());
	}
}

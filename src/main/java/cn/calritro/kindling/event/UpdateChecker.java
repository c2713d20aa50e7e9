/*
 * Tracks one update offer and carries out the user's answer. ignoreUpdate saves this offer's
 * version code in a private preferences file. startDownload fetches the package on a worker
 * thread, then posts back through the handler to toast a failure or open the installer. getState
 * checks the running flag first and only then compares the saved code with this offer's code.
 */
package cn.calritro.kindling.event;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.util.DialogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本升级: downloads the package of one update and hands it to the installer. getState is 1
 * while a download runs and 2 once the user has ignored this version.
 */
public class UpdateChecker {
	private static final String PREFS = "update";
	private static final String KEY_IGNORED = "ignoredVerCode";

	private final Context context;
	/** Posts back to the thread that made the presenter (the main thread). */
	private final Handler handler;
	private final UpdateInfoBean info;
	/**
	 * It is volatile so that other threads calling getState or isRunning see the worker thread's
	 * reset to false.
	 */
	private volatile boolean running;

	public UpdateChecker(Context context, Handler presenter, UpdateInfoBean info) {
		this.context = context;
		this.handler = presenter;
		this.info = info;
	}

	public int getState() {
		if (running)
			return 1;
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// A missing key reads -1. Thus with a saved 12, an offer with code 12 gives 2, an offer
		// with code 13 gives 0, and nothing saved gives 0.
		return prefs.getInt(KEY_IGNORED, -1) == info.getVerCode() ? 2 : 0;
	}

	public boolean isRunning() {
		return running;
	}

	/** 忽略此版本 */
	public void ignoreUpdate() {
		// commit writes synchronously, so the ignored code is stored before this method returns.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putInt(KEY_IGNORED, info.getVerCode()).commit();
	}

	/** 后台下载安装包, 完成后打开安装界面 */
	public void startDownload() {
		running = true;
		DialogUtil.showToast(context, "开始下载新版本");
		new Thread(new Runnable() {
			@Override
			public void run() {
				final File file = download();
				// The flag is cleared before the post, so by the time the posted result runs, the
				// state no longer reads as running.
				running = false;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (file == null) {
							DialogUtil.showToast(context, "下载失败");
							return;
						}
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.fromFile(file),
								"application/vnd.android.package-archive");
						// Starting an activity from a context that is not an activity requires a
						// new task, and this context may be any context.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				});
			}
		}).start();
	}

	private File download() {
		// getExternalFilesDir returns null when external storage is unavailable, so the download
		// then goes to internal storage.
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (dir == null)
			dir = context.getFilesDir();
		dir.mkdirs();
		// The file name carries the version code (code 12 gives kindling_12.apk), so downloading
		// the same version again overwrites the earlier file.
		File file = new File(dir, "kindling_" + info.getVerCode() + ".apk");
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			// Any status other than 200 returns null before the file is opened for writing, and
			// the finally block still disconnects.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1)
					out.write(buffer, 0, n);
			} finally {
				out.close();
				in.close();
			}
			return file;
		} catch (Exception e) {
			// Deletes a partly written file. The worker then posts null, and the main thread shows
			// the failure toast.
			file.delete();
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}

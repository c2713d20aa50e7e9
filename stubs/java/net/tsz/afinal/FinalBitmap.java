/*
 * Stand-in for afinal's net.tsz.afinal.FinalBitmap: loads an image (an http(s) URL, a file:// URL
 * or a local file path) into a view, with only the members the app calls.
 *
 * One loader serves the application (create hands back the same one until the application
 * changes), so the settings MyApplication makes hold for every later caller. Loading runs on a pool
 * of configBitmapLoadThreadSize threads; the bytes of downloaded images are kept in a disk cache
 * (a folder in configDiskCachePath, oldest files dropped past configDiskCacheSize) and decoded
 * bitmaps in a memory cache. While an image loads the view shows the loading image, and the
 * failure image when it cannot be had; the bitmap is set on the main thread, and only if the view
 * has not been given another URL since. display(view, url, true) decodes the image no larger than
 * the view's size; display(view, url, false, w, h) no larger than w x h.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FinalBitmap {

	private static final String CACHE_FOLDER = "bitmap_cache";

	private static FinalBitmap instance;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/** The request each view waits for; touched on the main thread only. */
	private final Map<View, String> pending = new WeakHashMap<View, String>();
	private final LruCache<String, Bitmap> memoryCache;

	private int threadSize = 3;
	private ThreadPoolExecutor executor;
	private File diskCacheDir;
	private long diskCacheSize = 20 * 1024 * 1024;
	private int loadingImage;
	private int loadfailImage;

	private FinalBitmap(Context context) {
		this.context = context;
		int cacheBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
		memoryCache = new LruCache<String, Bitmap>(cacheBytes) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return Math.max(1, value.getRowBytes() * value.getHeight());
			}
		};
		diskCacheDir = new File(context.getCacheDir(), CACHE_FOLDER);
	}

	public static synchronized FinalBitmap create(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.context != app) {
			instance = new FinalBitmap(app);
		}
		return instance;
	}

	public FinalBitmap configBitmapLoadThreadSize(int size) {
		synchronized (this) {
			threadSize = Math.max(1, size);
			if (executor != null) {
				if (threadSize > executor.getMaximumPoolSize()) {
					executor.setMaximumPoolSize(threadSize);
					executor.setCorePoolSize(threadSize);
				} else {
					executor.setCorePoolSize(threadSize);
					executor.setMaximumPoolSize(threadSize);
				}
			}
		}
		return this;
	}

	public FinalBitmap configDiskCachePath(String path) {
		synchronized (this) {
			diskCacheDir = new File(path, CACHE_FOLDER);
		}
		return this;
	}

	public FinalBitmap configDiskCacheSize(int size) {
		synchronized (this) {
			diskCacheSize = size;
		}
		return this;
	}

	public FinalBitmap configLoadingImage(int resId) {
		loadingImage = resId;
		return this;
	}

	public FinalBitmap configLoadfailImage(int resId) {
		loadfailImage = resId;
		return this;
	}

	public void display(View view, String uri) {
		load(view, uri, loadingImage, null, 0, 0);
	}

	/** Shows the given bitmap (none when null) while the image loads. */
	public void display(View view, String uri, Bitmap loadingBitmap) {
		load(view, uri, 0, loadingBitmap, 0, 0);
	}

	/** With fitView, the image is decoded no larger than the view. */
	public void display(View view, String uri, boolean fitView) {
		int[] size = fitView ? viewSize(view) : new int[2];
		load(view, uri, loadingImage, null, size[0], size[1]);
	}

	/** The image is decoded no larger than width x height, or than the view with fitView. */
	public void display(View view, String uri, boolean fitView, int width, int height) {
		int[] size = fitView ? viewSize(view) : new int[] { width, height };
		load(view, uri, loadingImage, null, size[0], size[1]);
	}

	// ---------------------------------------------------------------------------------------------

	private void load(final View view, final String uri, int loadingRes, Bitmap loadingBitmap,
			final int maxWidth, final int maxHeight) {
		if (view == null) {
			return;
		}
		final int failRes = loadfailImage;
		if (uri == null || uri.trim().length() == 0) {
			pending.remove(view);
			if (failRes != 0) {
				setResource(view, failRes);
			}
			return;
		}
		final String key = uri + "#" + maxWidth + "x" + maxHeight;
		Bitmap cached = memoryCache.get(key);
		if (cached != null) {
			pending.remove(view);
			setBitmap(view, cached);
			return;
		}
		pending.put(view, key);
		if (loadingBitmap != null) {
			setBitmap(view, loadingBitmap);
		} else if (loadingRes != 0) {
			setResource(view, loadingRes);
		}
		executor().execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					byte[] data = fetch(uri);
					if (data != null) {
						bitmap = decode(data, maxWidth, maxHeight);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (bitmap != null) {
					memoryCache.put(key, bitmap);
				}
				final Bitmap result = bitmap;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// A view that was given another image meanwhile keeps that one.
						if (!key.equals(pending.get(view))) {
							return;
						}
						pending.remove(view);
						if (result != null) {
							setBitmap(view, result);
						} else if (failRes != 0) {
							setResource(view, failRes);
						}
					}
				});
			}
		});
	}

	private synchronized ThreadPoolExecutor executor() {
		if (executor == null) {
			executor = new ThreadPoolExecutor(threadSize, threadSize, 30, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
						@Override
						public Thread newThread(Runnable r) {
							Thread t = new Thread(r, "FinalBitmap-loader");
							t.setDaemon(true);
							return t;
						}
					});
			executor.allowCoreThreadTimeOut(true);
		}
		return executor;
	}

	/** The image's bytes: a local file is read in place, a URL comes from the disk cache or the net. */
	private byte[] fetch(String uri) throws IOException {
		if (uri.startsWith("file://")) {
			return readFile(new File(uri.substring("file://".length())));
		}
		if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
			return readFile(new File(uri));
		}
		File dir;
		long cap;
		synchronized (this) {
			dir = diskCacheDir;
			cap = diskCacheSize;
		}
		File cachedFile = new File(dir, hash(uri));
		if (cachedFile.isFile()) {
			cachedFile.setLastModified(System.currentTimeMillis());
			return readFile(cachedFile);
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
		byte[] data;
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				data = readAll(in);
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
		// An image larger than the whole cache is not kept, but the cache is still trimmed to its cap.
		storeInDiskCache(dir, cachedFile, data.length <= cap ? data : null, cap);
		return data;
	}

	private static synchronized void storeInDiskCache(File dir, File target, byte[] data, long cap) {
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return;
		}
		if (data != null) {
			File tmp = new File(dir, target.getName() + ".tmp");
			try {
				FileOutputStream out = new FileOutputStream(tmp);
				try {
					out.write(data);
				} finally {
					out.close();
				}
				if (!tmp.renameTo(target)) {
					tmp.delete();
				}
			} catch (IOException e) {
				tmp.delete();
			}
		}
		// Past the cap, the files used longest ago go first.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		long total = 0;
		for (File f : files) {
			total += f.length();
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		for (int i = 0; i < files.length && total > cap; i++) {
			if (files[i].equals(target)) {
				continue;
			}
			long length = files[i].length();
			if (files[i].delete()) {
				total -= length;
			}
		}
	}

	private static Bitmap decode(byte[] data, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		if (maxWidth > 0 && maxHeight > 0) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
			int sample = 1;
			while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
				sample *= 2;
			}
			options = new BitmapFactory.Options();
			options.inSampleSize = sample;
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	private static int[] viewSize(View view) {
		int width = view.getWidth();
		int height = view.getHeight();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if ((width <= 0 || height <= 0) && params != null) {
			width = params.width;
			height = params.height;
		}
		return width > 0 && height > 0 ? new int[] { width, height } : new int[2];
	}

	private void setBitmap(View view, Bitmap bitmap) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageBitmap(bitmap);
		} else {
			view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
		}
	}

	private static void setResource(View view, int resId) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageResource(resId);
		} else {
			view.setBackgroundResource(resId);
		}
	}

	private static byte[] readFile(File file) throws IOException {
		if (!file.isFile()) {
			return null;
		}
		InputStream in = new FileInputStream(file);
		try {
			return readAll(in);
		} finally {
			in.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static String hash(String uri) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(uri.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return Integer.toHexString(uri.hashCode());
		}
	}
}

/*
 * Full-screen pager of images whose paths arrive in the launching intent, with a title and a
 * position counter. It also offers helpers that fetch an image over HTTP and save a bitmap as a
 * JPEG. onCreate reads the extras, creates one PhotoView per path for ImagePagerAdapter, and
 * registers a receiver for the finish and long-press broadcasts, which onDestroy unregisters.
 * saveBitmap reports completion by sending message 1 to handler, a SaveResultHandler given this
 * activity, and onDestroy asks the media scanner to scan the external image folder.
 */
package cn.calritro.kindling.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calritro.aframework.view.HackyViewPager;
import cn.calritro.aframework.view.PhotoView;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 图片点击后显示大图，可以左右翻看
 * 
 * 使用前用intent传递图片列表和显示位置
 * 
 */
public class ImageActivity extends BaseActivity {

	// 自定义viewpager
	private HackyViewPager viewPager;
	// viewpager的图片集合
	ArrayList<View> views;
	// 点的集合
	private LinearLayout indicatorLayout;
	// viewpager适配器
	private ImagePagerAdapter pagerAdapter;

	// 大图和小图的路径
	List<String> imagePaths = null;
	private String[] smallImagePaths = null;
	/**
	 * 当前图片位置
	 */
	int currentIndex = 0;

	// 进度对话框
	ProgressDialog progressDialog = null;
	private IntentFilter intentFilter;
	private LongPressReceiver receiver;
	TextView titleText;
	int location;
	TextView countText;
	Bitmap bitmap;
	String imageUrl;
	String imageName;

	/**
	 * Returns the response body only for HTTP 200, leaving the connection open for the caller to
	 * read and close; any other status disconnects and returns null. The 5 second limit covers
	 * connecting only.
	 */
	public static InputStream openStream(String url) throws IOException {
		URL urlConn = new URL(url);
		HttpURLConnection httpURLConnection = (HttpURLConnection) urlConn
				.openConnection();
		httpURLConnection.setConnectTimeout(5 * 1000);
		httpURLConnection.setRequestMethod("GET");
		int code = httpURLConnection.getResponseCode();
		if (code == HttpURLConnection.HTTP_OK) {
			return httpURLConnection.getInputStream();
		}
		httpURLConnection.disconnect();
		return null;
	}
	private static final String externalImageDir = Environment
			.getExternalStorageDirectory() + "/tiyujieimage/";
	private static final String rootImageDir = Environment.getRootDirectory()
			+ "/tiyujieimage/";
	String saveDir;
	// 保存图片，SD卡不可用时保存到应用目录
	public final void saveBitmap(Bitmap bitmap,String fileName) throws IOException {
		// Uses the external folder when storage is mounted, and otherwise a folder under the app's
		// files directory; saveDir keeps whichever was chosen. mkdir creates only the last folder
		// level.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			saveDir = externalImageDir;
			File destDir = new File(saveDir);
			if (!destDir.exists()) {
				destDir.mkdir();
			}
		} else {
			saveDir = getFilesDir() + "/tiyujieimage/";
			File destDir = new File(saveDir);
			if (!destDir.exists()) {
				destDir.mkdir();
			}
		}
		File file = new File(saveDir + fileName);
		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(file));
		try {
			// Quality is 80 of 100. The stream is closed even if compress or flush throws; in that
			// case the exception propagates and no message is sent.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
			bos.flush();
		} finally {
			bos.close();
		}
		// The success message goes out only after the file is fully written and closed.
		handler.sendEmptyMessage(1);
	}

	// 图片组件缓存类FinalBitmap
	FinalBitmap bitmapLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoview_pager);
		bitmapLoader = FinalBitmap.create(getApplicationContext());
		// 设置属性
		viewPager = (HackyViewPager) findViewById(R.id.view_pager);
		titleText = (TextView) findViewById(R.id.tv_titile);
		countText = (TextView) findViewById(R.id.tv_count);
		indicatorLayout = (LinearLayout) findViewById(R.id.ll_indicator);
		// The "image" extra holds the full paths, "image_small" an array of small ones, and
		// "location" the page to open, defaulting to 0.
		imagePaths = this.getIntent().getStringArrayListExtra("image");
		smallImagePaths = this.getIntent().getStringArrayExtra("image_small");
		location = this.getIntent().getIntExtra("location", 0);
		receiver = new LongPressReceiver(this, (byte) 0);
		intentFilter = new IntentFilter();
		intentFilter.addAction("cn.calritro.finishActivity");
		intentFilter.addAction("cn.calritro.longpress.img");
		// 接收关闭Activity和长按图片的广播
		registerReceiver(receiver, intentFilter);
		// 如果为空，使用空的列表
		if (imagePaths == null) {
			imagePaths = new ArrayList<String>();
		}
		if (smallImagePaths == null) {
			smallImagePaths = new String[] {};
		}
		// 每张图片对应一个PhotoView
		views = new ArrayList<View>();
		// Views are created empty here, one per path and in the same order, so a page index
		// matches an index into imagePaths.
		for (String path : imagePaths) {
			PhotoView iv = new PhotoView(this.getApplicationContext());
			views.add(iv);
		}
		pagerAdapter = new ImagePagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		titleText.setText(imagePaths.get(currentIndex));
		// Integer addition runs before the string concatenation, so with currentIndex 0 and five
		// images this reads 1/5.
		countText.setText(currentIndex + 1 + "/" + views.size());
		viewPager.setCurrentItem(location);
	}

	/**
	 * Both are built during construction, with this activity passed in.
	 */
	Handler handler = new SaveResultHandler(this);

	Runnable task = new SaveImageTask(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the registration in onCreate.
		this.unregisterReceiver(receiver);
		// 发送广播让相册重新扫描，以开放出生成的文件
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + externalImageDir)));
	}

}

package cn.calritro.kindling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.aframework.location.LocationHelper;
import cn.calritro.kindling.activity.SwitchActivity;
import cn.calritro.kindling.event.MessageManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import kindling.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The host's part under Robolectric: the backend stand-in, starting activities, waiting on the app. */
public final class AppHost {
	public static StubServer server;

	/** The screens start() opened since the last settle, each with the controller that ends it. */
	private static final Map<Activity, ActivityController<?>> opened = new LinkedHashMap<>();

	/** A read-only content provider for tests: subclasses give only the rows that query answers. */
	public abstract static class RowsProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Starts the backend stand-in on the port of the address that res/raw/config names. */
	public static StubServer startServer() throws Exception {
		Properties config = new Properties();
		try (FileInputStream in = new FileInputStream("src/main/res/raw/config")) {
			config.load(in);
		}
		server = new StubServer(new URL(config.getProperty("mainServiceUrl")).getPort(), "stubs/seed.json").start();
		return server;
	}

	/**
	 * Starts the backend for one test and forgets the app's message manager, which is one a
	 * process, as a new process would: each test has an application of its own.
	 */
	public static StubServer startServerForNewProcess() throws Exception {
		Field instance = MessageManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		return startServer();
	}

	/**
	 * A new process's location: no fix yet and no location client (Robolectric keeps the app's
	 * statics between tests).
	 */
	public static void forgetLocation() throws Exception {
		AppConfig.locationReady = false;
		Field client = LocationHelper.class.getDeclaredField("client");
		client.setAccessible(true);
		client.set(null, null);
	}

	/** The message service's binding is ChatTest's; elsewhere it stays unbound and messages wait unsent. */
	public static void leaveMessageServiceUnbound() {
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("cn.calritro.kindling.service.KindlingService");
	}

	/** Puts a user straight into the backend's state, its password as the app sends it. */
	public static JSONObject seedUser(String phone, String password, int status) {
		JSONObject user = new JSONObject();
		user.put("userName", phone);
		user.put("phone", phone);
		user.put("nickname", "user" + phone.substring(phone.length() - 4));
		user.put("password", AesCipher.encrypt(password));
		user.put("status", status);
		user.put("role", 1);
		user.put("sportType", "1");
		user.put("userJid", phone + "@localhost");
		return server.state.addUser(user);
	}

	/** Types the text into the screen's field. */
	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** From the entry screen, logs in through LoginActivity; returns the screen that login opens. */
	public static Activity logIn(String phone, String password) {
		Activity entry = start(SwitchActivity.class, null);
		tap(entry.findViewById(R.id.sw_login));
		Activity login = next(entry);
		type(login, R.id.userName, phone);
		type(login, R.id.password, password);
		tap(login.findViewById(R.id.btn_login));
		return next(login);
	}

	/**
	 * Taps a control as a finger does: it must be shown, scrolled into its window as a finger would,
	 * at least 16 px each way there, and show a word or an image; then it is clicked.
	 */
	public static void tap(View view) {
		checkTappable(view);
		view.performClick();
	}

	/**
	 * Taps the list's row at the position (headers counted) as tap does a control: a list scrolls
	 * it onto the screen as a finger would, it must pass tap's checks, and then the list's item
	 * click runs with the row's id.
	 */
	public static void tapRow(AdapterView<?> list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		if (list instanceof AbsListView && list.getChildAt(position - list.getFirstVisiblePosition()) == null) {
			((AbsListView) list).setSelectionFromTop(position, 0);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		if (row == null) {
			throw new AssertionError("row " + position + " of " + list + " is not on the screen");
		}
		checkTappable(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
	}

	private static void checkTappable(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
		if (!view.isShown()) {
			throw new AssertionError(name + " is not shown");
		}
		view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		Rect seen = new Rect();
		if (!view.getGlobalVisibleRect(seen) || seen.width() < 16 || seen.height() < 16) {
			throw new AssertionError(name + " is out of its window or too small: " + seen.toShortString());
		}
		if (!showsWord(view)) {
			throw new AssertionError(name + " shows no word or image");
		}
	}

	private static boolean showsWord(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0
				|| view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (showsWord(((ViewGroup) view).getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	/** Whether a thread other than this one is at work in the app's code or its image loader. */
	private static boolean appBusy() {
		for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			for (StackTraceElement frame : e.getKey() == Thread.currentThread() ? new StackTraceElement[0] : e.getValue()) {
				if (frame.getClassName().startsWith("cn.calritro.") || frame.getClassName().startsWith("net.tsz.")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Lets the app's requests and image loads of this test end and post back now, not into the
	 * next test's start; every test ends with it. The timers of the screens opened since the last
	 * settle stop, as their process's end would stop them: the next test's start runs the main
	 * looper before it has an application, so what they post there would fail it.
	 */
	public static void settle() {
		long end = System.currentTimeMillis() + 2000;
		// What the main looper runs may start more work, so the check comes after each run.
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idle();
			return !appBusy() || System.currentTimeMillis() > end;
		});
		for (Activity screen : opened.keySet()) {
			for (Field field : screen.getClass().getDeclaredFields()) {
				if (field.getType() == Timer.class) {
					field.setAccessible(true);
					try {
						Timer timer = (Timer) field.get(screen);
						if (timer != null) {
							timer.cancel();
						}
					} catch (IllegalAccessException e) {
						throw new AssertionError(e);
					}
				}
			}
		}
		opened.clear();
	}

	public static void stopServer() {
		settle();
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	/** A request straight to the backend, as the app sends it; answers the whole envelope. */
	public static JSONObject post(String func, String user, Object params) {
		try {
			JSONObject req = new JSONObject();
			req.put("func", func);
			req.put("user", user);
			req.put("params", params);
			HttpURLConnection http = (HttpURLConnection) new URL(server.base + "/api").openConnection();
			http.setDoOutput(true);
			try (OutputStream out = http.getOutputStream()) {
				out.write(("json=" + URLEncoder.encode(req.toJSONString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
			}
			return JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		opened.put(controller.setup().get(), controller);
		return controller.get();
	}

	/** Leaves a screen as the back key does: it finishes, then Android destroys it. */
	public static void close(Activity screen) {
		screen.finish();
		opened.get(screen).pause().stop().destroy();
	}

	/** Whether the app's message manager still calls the listener back. */
	public static boolean listening(Object listener) throws Exception {
		Field listeners = MessageManager.class.getDeclaredField("listeners");
		listeners.setAccessible(true);
		return ((List<?>) listeners.get(MessageManager.getInstance(RuntimeEnvironment.getApplication()))).contains(listener);
	}

	/** Runs the main looper until the condition holds (background tasks post back to it). */
	public static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the activity to start another one, then starts that one as Android would. */
	@SuppressWarnings("unchecked")
	public static Activity next(Activity from) {
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
			return start(type, started[0]);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}

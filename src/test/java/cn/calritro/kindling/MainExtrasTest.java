package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.calritro.aframework.crypto.AesCipher;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.SwitchActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddActivity;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.service.IServiceBinder;
import cn.calritro.kindling.service.MessageListener2;
import cn.calritro.kindling.service.RemoteMessage;
import cn.calritro.kindling.view.MenuControl;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainExtrasTest {
	static final String PHONE = "13800000408";

	/** The message service's binder as the chat service hands it out: it keeps the listeners it is given. */
	static final class ServiceStandIn extends Binder implements IServiceBinder {
		final List<MessageListener2> listeners = new ArrayList<>();
		boolean shutdown;

		@Override
		public void addListener(MessageListener2 listener) {
			listeners.add(listener);
		}

		@Override
		public boolean sendMessage(String from, BaseMessage message) {
			return false;
		}

		@Override
		public void shutdown() {
			shutdown = true;
		}
	}

	ServiceStandIn service = new ServiceStandIn();

	@Before
	public void setUp() throws Exception {
		AppHost.startServer();
		AppHost.seedUser(PHONE, "secret8", 1);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), "cn.calritro.kindling.service.KindlingService"), service);
	}

	@After
	public void tearDown() {
		AppHost.stopServer();
	}

	static MainActivity logIn() {
		Activity next = AppHost.logIn(PHONE, "secret8");
		assertEquals(MainActivity.class, next.getClass());
		return (MainActivity) next;
	}

	static void release(int verCode, int isKey, int minVerCode) {
		JSONObject v = AppHost.server.state.version();
		v.put("verCode", verCode);
		v.put("verName", "1." + (verCode - 1));
		v.put("description", "新的球场地图");
		v.put("isKey", isKey);
		v.put("minVerCode", minVerCode);
	}

	/** The dialog with buttons now showing (not the loading one). */
	static AlertDialog dialog() {
		AppHost.waitFor(() -> shownDialog() != null);
		return shownDialog();
	}

	static AlertDialog shownDialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() && !(d instanceof ProgressDialog) ? d : null;
	}

	@Test
	public void reserveButtonOpensReserveAddFromTheBottom() {
		MainActivity main = logIn();
		AppHost.tap(main.findViewById(R.id.content));
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(ReserveAddActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(started.getBooleanExtra("loadanim", false));
		assertEquals(R.anim.in_from_bottom, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.out_to_top, shadowOf(main).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void newerVersionOffersUpdateAndDownloadsIt() {
		release(2, 0, 0);
		MainActivity main = logIn();
		AlertDialog d = dialog();
		assertEquals("新的球场地图", shadowOf(d).getMessage().toString());
		assertEquals("乐动坊 1.1", shadowOf(d).getTitle().toString());
		assertEquals("下次再说", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		AppHost.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
		Intent[] install = new Intent[1];
		AppHost.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertTrue(new java.io.File(install[0].getData().getPath()).length() > 0);
	}

	@Test
	public void sameVersionShowsNoDialog() {
		release(1, 0, 0);
		MainActivity main = logIn();
		AppHost.waitFor(() -> true);
		assertNull(shownDialog());
		assertTrue(!main.isFinishing());
	}

	@Test
	public void keyUpdateOffersOnlyExitOrUpgrade() {
		release(2, 1, 0);
		MainActivity main = logIn();
		AlertDialog d = dialog();
		assertEquals("退出", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		AppHost.tap(d.getButton(DialogInterface.BUTTON_NEGATIVE));
		AppHost.waitFor(() -> true);
		assertTrue(main.isFinishing());
	}

	@Test
	public void unservedVersionOpensTheDownloadPage() {
		release(3, 1, 2);
		MainActivity main = logIn();
		AlertDialog d = dialog();
		assertEquals("有一个关键版本需要升级", shadowOf(d).getMessage().toString());
		AppHost.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
		AppHost.waitFor(() -> true);
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(main.getString(R.string.fail_check_update), open.getDataString());
		assertEquals("127.0.0.1", open.getData().getHost());
		assertEquals(18080, open.getData().getPort());
	}

	@Test
	public void loginFromAnotherDeviceLogsThisOneOut() throws Exception {
		MainActivity main = logIn();
		String time = loginElsewhere();
		RemoteMessage conflict = new RemoteMessage();
		String jid = AppConfig.myInfo.getUserJid();
		conflict.setJid(jid + "/phone");
		conflict.setBody(jid + "/other");
		for (MessageListener2 l : service.listeners) {
			l.handleMessage(conflict);
		}
		Activity entry = AppHost.next(main);
		assertEquals(SwitchActivity.class, entry.getClass());
		assertTrue(main.isFinishing());
		AlertDialog d = dialog();
		assertEquals("登录提醒", shadowOf(d).getTitle().toString());
		assertTrue(shadowOf(d).getMessage().toString().endsWith("登录时间:" + time));
	}

	@Test
	public void sameDeviceLoginKeepsTheSession() {
		MainActivity main = logIn();
		RemoteMessage conflict = new RemoteMessage();
		String jid = AppConfig.myInfo.getUserJid();
		conflict.setJid(jid + "/phone");
		conflict.setBody(jid + "/phone");
		for (MessageListener2 l : service.listeners) {
			l.handleMessage(conflict);
		}
		pause(500);
		AppHost.waitFor(() -> true);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertTrue(!main.isFinishing());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() {
		MainActivity main = logIn();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		pause(2100);
		main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertTrue(!main.isFinishing());
		main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
		assertTrue(service.shutdown);
	}

	@Test
	public void messageBadgeShowsCountsUpTo99Plus() {
		MainActivity main = logIn();
		MenuControl menu = (MenuControl) main.findViewById(R.id.menu_control);
		TextView badge = (TextView) main.findViewById(R.id.message_tab_fourth_badge);
		menu.onUnreadChanged(42);
		AppHost.waitFor(() -> true);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("42", badge.getText().toString());
		menu.onUnreadChanged(100);
		AppHost.waitFor(() -> true);
		assertEquals("99+", badge.getText().toString());
		menu.onUnreadChanged(0);
		AppHost.waitFor(() -> true);
		assertEquals(View.GONE, badge.getVisibility());
	}

	static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Logs the same user in from another device straight at the backend; returns that login's time. */
	static String loginElsewhere() throws Exception {
		JSONObject params = new JSONObject();
		params.put("userName", PHONE);
		params.put("password", AesCipher.encrypt("secret8"));
		params.put("deviceId", "another-device");
		assertEquals(0, AppHost.post("001", null, params).getIntValue("code"));
		assertNotNull(AppHost.server.state.userByName(PHONE).getString("loginTime"));
		return AppHost.server.state.userByName(PHONE).getString("loginTime");
	}
}

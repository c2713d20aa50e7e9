package cn.calritro.kindling;

import static cn.calritro.kindling.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import cn.calritro.kindling.activity.LoginActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.RegActivity;
import cn.calritro.kindling.activity.StartActivity;
import cn.calritro.kindling.activity.reserve.ReserveMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends BackendPerClass {
	static final String PHONE = "13800000004";
	static final int[] FRAGMENTS = {R.id.fragment_recommend, R.id.fragment_stadium, R.id.fragment_contact, R.id.fragment_my};
	static final int[] TABS = {R.id.main_tab_first, R.id.sign_tab, R.id.message_tab_fourth, R.id.settings_tab_fourth};

	static void assertShown(FragmentActivity main, int shown) {
		for (int i = 0; i < FRAGMENTS.length; i++) {
			Fragment f = main.getSupportFragmentManager().findFragmentById(FRAGMENTS[i]);
			assertEquals("fragment " + i + " hidden", i != shown, f.isHidden());
			assertEquals("tab " + i + " selected", i == shown, main.findViewById(TABS[i]).isSelected());
		}
	}

	@Test
	public void loginOpensMainTabsAndMyRow() throws Exception {
		Activity reg = AppHost.start(RegActivity.class, null);
		type(reg, R.id.userPhoneEdit, PHONE);
		AppHost.tap(reg.findViewById(R.id.reg_send_code_button));
		AppHost.waitFor(() -> AppHost.server.state.smsCodes.containsKey(PHONE));
		type(reg, R.id.userPasswordEdit, "secret4");
		type(reg, R.id.userSmsEdit, AppHost.server.state.smsCodes.get(PHONE));
		AppHost.tap(reg.findViewById(R.id.reg_submit_button));
		Activity start = AppHost.next(reg);
		assertEquals(StartActivity.class, start.getClass());
		// The start page routes to the entry screen first (nothing stored yet).
		AppHost.next(start);
		AppHost.server.state.userByName(PHONE).put("status", 1);
		AppHost.server.state.userByName(PHONE).put("nickname", "Ember");

		AppHost.leaveMessageServiceUnbound();
		Activity login = AppHost.start(LoginActivity.class, null);
		type(login, R.id.userName, PHONE);
		type(login, R.id.password, "secret4");
		AppHost.tap(login.findViewById(R.id.btn_login));
		Activity next = AppHost.next(login);
		assertEquals(MainActivity.class, next.getClass());
		MainActivity main = (MainActivity) next;
		assertShown(main, 0);

		for (int i : new int[] {1, 2, 3, 0, 3}) {
			AppHost.tap(main.findViewById(TABS[i]));
			AppHost.waitFor(() -> true);
			assertShown(main, i);
		}
		assertEquals("Ember", ((TextView) main.findViewById(R.id.nickname)).getText().toString());
		assertTrue(main.findViewById(R.id.row_profile).isShown());

		AppHost.tap(main.findViewById(R.id.row_profile));
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(ReserveMyActivity.class.getName(), started.getComponent().getClassName());

		// Once the main screen is gone, neither its tab bar nor its contacts tab hears pushed
		// messages, and its service connection is let go.
		Object contacts = main.getSupportFragmentManager().findFragmentById(R.id.fragment_contact);
		AppHost.close(main);
		assertFalse(AppHost.listening(main.findViewById(R.id.menu_control)));
		assertFalse(AppHost.listening(contacts));
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
	}
}

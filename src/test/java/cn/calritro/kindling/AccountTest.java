/*
 * Robolectric tests of registration, login, password reset and registration validation, driven
 * through the real screens with AppHost against the stub backend. BackendPerClass keeps one
 * backend for the whole class, so its users and SMS codes carry from test to test, and each test
 * uses phone numbers of its own. The helpers chain together: registrationWithCode reaches the
 * filled registration screen, register submits it with the code read from the backend's state, and
 * logIn drives the login screen from an entry screen. registerThenLogIn stops the backend partway
 * and restarts it in a finally block, so later tests in the class still have one.
 */
package cn.calritro.kindling;

import static cn.calritro.kindling.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import cn.calritro.kindling.activity.LoginActivity;
import cn.calritro.kindling.activity.RegActivity;
import cn.calritro.kindling.activity.StartActivity;
import cn.calritro.kindling.activity.SwitchActivity;
import cn.calritro.kindling.activity.user.UserInitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendPerClass {
	/** From the app's start to the registration screen, with the phone typed and a code sent. */
	static Activity registrationWithCode(String phone) {
		// The start screen opens the entry screen by itself, and next waits for that and starts
		// it.
		Activity entry = AppHost.next(AppHost.start(StartActivity.class, null));
		AppHost.tap(entry.findViewById(R.id.sw_register));
		Activity reg = AppHost.next(entry);
		assertEquals(RegActivity.class, reg.getClass());
		type(reg, R.id.userPhoneEdit, phone);
		AppHost.tap(reg.findViewById(R.id.reg_send_code_button));
		// The send-code request reaches the backend off the main thread, so the code must be
		// waited for before it can be read.
		AppHost.waitFor(() -> AppHost.server.state.smsCodes.containsKey(phone));
		type(reg, R.id.userPasswordEdit, "secret1");
		return reg;
	}

	/** Registers through the screens and comes back to the entry screen. */
	static Activity register(String phone) {
		Activity reg = registrationWithCode(phone);
		// The code is read from the backend's state, as a user would read it from the SMS.
		type(reg, R.id.userSmsEdit, AppHost.server.state.smsCodes.get(phone));
		AppHost.tap(reg.findViewById(R.id.reg_submit_button));
		Activity start = AppHost.next(reg);
		assertEquals(StartActivity.class, start.getClass());
		// Checks that the backend stored the account, not just that the screens moved on.
		assertNotNull(AppHost.server.state.userByName(phone));
		// The start screen again forwards by itself to the entry screen, which the caller taps
		// from.
		Activity entry = AppHost.next(start);
		assertEquals(SwitchActivity.class, entry.getClass());
		return entry;
	}

	static Activity logIn(Activity entry, String phone, String password) {
		AppHost.tap(entry.findViewById(R.id.sw_login));
		Activity login = AppHost.next(entry);
		assertEquals(LoginActivity.class, login.getClass());
		type(login, R.id.userName, phone);
		type(login, R.id.password, password);
		AppHost.tap(login.findViewById(R.id.btn_login));
		return login;
	}

	@Test
	public void registerThenLogIn() {
		// Only a registered account opens UserInitActivity after login, so this also checks that
		// register left a usable password.
		Activity login = logIn(register("13800000001"), "13800000001", "secret1");
		assertEquals(UserInitActivity.class, AppHost.next(login).getClass());
		// A cold start logs in again by itself, and offline from the stored row.
		assertEquals(UserInitActivity.class, AppHost.next(AppHost.start(StartActivity.class, null)).getClass());
		// With the backend gone, this cold start can only get past login from the row stored on
		// the device.
		AppHost.stopServer();
		try {
			assertEquals(UserInitActivity.class, AppHost.next(AppHost.start(StartActivity.class, null)).getClass());
		} finally {
			// Restarting in finally keeps the backend up for later tests even when the offline
			// check fails. The checked exception becomes an AssertionError because the test method
			// declares none.
			try {
				AppHost.startServer();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}
	}

	@Test
	public void forgottenPasswordThenLogInWithTheNewOne() {
		Activity entry = register("13800000002");
		// The entry screen's reg_skip control opens the reset screen that the next steps fill in.
		AppHost.tap(entry.findViewById(R.id.reg_skip));
		Activity reset = AppHost.next(entry);
		type(reset, R.id.phoneInput, "13800000002");
		AppHost.tap(reset.findViewById(R.id.sendButton));
		AppHost.waitFor(() -> AppHost.server.state.smsCodes.containsKey("13800000002"));
		type(reset, R.id.codeInput, AppHost.server.state.smsCodes.get("13800000002"));
		type(reset, R.id.newPasswordInput, "newpass1");
		AppHost.tap(reset.findViewById(R.id.resetButton));
		// The reset finishes asynchronously, and its success toast marks the point where the new
		// password is stored.
		AppHost.waitFor(() -> "重置成功，请牢记您的新密码".equals(ShadowToast.getTextOfLatestToast()));

		// The old password must now be refused, which the login screen shows as a toast.
		logIn(AppHost.start(SwitchActivity.class, null), "13800000002", "secret1");
		AppHost.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// Each attempt starts from a fresh entry screen, because the failed one left its login
		// screen open.
		Activity login = logIn(AppHost.start(SwitchActivity.class, null), "13800000002", "newpass1");
		assertEquals(UserInitActivity.class, AppHost.next(login).getClass());
	}

	@Test
	public void registrationRules() {
		Activity reg = registrationWithCode("13800000003");
		// An empty code is caught on the screen, with an error on the field.
		type(reg, R.id.userSmsEdit, "");
		AppHost.tap(reg.findViewById(R.id.reg_submit_button));
		assertEquals("验证码不能为空", ((EditText) reg.findViewById(R.id.userSmsEdit)).getError().toString());
		// Chooses a code sure to differ from the one sent: 111111 when the sent code is 000000,
		// otherwise 000000.
		type(reg, R.id.userSmsEdit, "000000".equals(AppHost.server.state.smsCodes.get("13800000003")) ? "111111" : "000000");
		AppHost.tap(reg.findViewById(R.id.reg_submit_button));
		// The submit button turns on again once the backend's refusal is handled, which ends the
		// round trip.
		AppHost.waitFor(() -> reg.findViewById(R.id.reg_submit_button).isEnabled());
		assertNull(AppHost.server.state.userByName("13800000003"));

		// Registering this number first makes it taken for the second attempt below.
		register("13800000004");
		Activity again = registrationWithCodeExpectingTaken("13800000004");
		assertEquals("已使用", ((EditText) again.findViewById(R.id.userPhoneEdit)).getError().toString());
	}

	static Activity registrationWithCodeExpectingTaken(String phone) {
		// Starts at the entry screen directly, skipping the start screen's forward.
		Activity entry = AppHost.start(SwitchActivity.class, null);
		AppHost.tap(entry.findViewById(R.id.sw_register));
		Activity reg = AppHost.next(entry);
		type(reg, R.id.userPhoneEdit, phone);
		AppHost.tap(reg.findViewById(R.id.reg_send_code_button));
		// A taken number gets an error on the phone field, so the wait is for that error and not
		// for an SMS code.
		AppHost.waitFor(() -> ((EditText) reg.findViewById(R.id.userPhoneEdit)).getError() != null);
		return reg;
	}
}

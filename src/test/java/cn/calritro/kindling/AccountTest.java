package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import cn.calritro.kindling.activity.LoginActivity;
import cn.calritro.kindling.activity.RegActivity;
import cn.calritro.kindling.activity.StartActivity;
import cn.calritro.kindling.activity.SwitchActivity;
import cn.calritro.kindling.activity.user.UserInitActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.startServer();
	}

	@AfterClass
	public static void stop() {
		AppHost.stopServer();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void registerThenLogIn() {
		Activity entry = AppHost.next(AppHost.start(StartActivity.class, null));
		entry.findViewById(R.id.sw_register).performClick();
		Activity reg = AppHost.next(entry);
		assertEquals(RegActivity.class, reg.getClass());
		type(reg, R.id.userPhoneEdit, "13800000001");
		reg.findViewById(R.id.reg_send_code_button).performClick();
		AppHost.waitFor(() -> AppHost.server.state.smsCodes.containsKey("13800000001"));
		type(reg, R.id.userPasswordEdit, "secret1");
		type(reg, R.id.userSmsEdit, AppHost.server.state.smsCodes.get("13800000001"));
		reg.findViewById(R.id.reg_submit_button).performClick();
		Activity start = AppHost.next(reg);
		assertEquals(StartActivity.class, start.getClass());
		JSONObject user = AppHost.server.state.userByName("13800000001");
		assertNotNull(user);

		Activity again = AppHost.next(start);
		assertEquals(SwitchActivity.class, again.getClass());
		again.findViewById(R.id.sw_login).performClick();
		Activity login = AppHost.next(again);
		assertEquals(LoginActivity.class, login.getClass());
		type(login, R.id.userName, "13800000001");
		type(login, R.id.password, "secret1");
		login.findViewById(R.id.btn_login).performClick();
		assertEquals(UserInitActivity.class, AppHost.next(login).getClass());
	}
}

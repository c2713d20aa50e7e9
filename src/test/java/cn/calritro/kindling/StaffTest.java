package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.kindling.activity.manage.ManageMainActivity;
import cn.calritro.kindling.event.MessageManager;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import kindling.stub.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {
	State state;

	@Before
	public void logIn() throws Exception {
		Field instance = MessageManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		state = AppHost.startServer().state;
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("cn.calritro.kindling.service.KindlingService");
		AppHost.logIn("13800000201", "staff123");
	}

	@After
	public void stop() {
		AppHost.stopServer();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** The contacts tab's 场馆服务 row opens the dashboard this way (ContactItemClickListener). */
	static ManageMainActivity dashboard() {
		ManageMainActivity page = AppHost.start(ManageMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManageMainActivity.class));
		ViewGroup cards = page.findViewById(R.id.activity_manage_container);
		AppHost.waitFor(() -> cards.getChildCount() == 2);
		return page;
	}

	@Test
	public void dashboardCountsTheServersBlocks() {
		state.blocks("s1", today()).getJSONObject(0).put("status", 0);
		ViewGroup cards = dashboard().findViewById(R.id.activity_manage_container);
		View badminton = cards.getChildAt(0);
		assertEquals("羽毛球", text(badminton, R.id.item_manage_title_name));
		assertEquals("总:42", text(badminton, R.id.item_manage_body_total1));
		assertEquals("订:1", text(badminton, R.id.item_manage_body_apply1));
		assertEquals("余:41", text(badminton, R.id.item_manage_body_free1));
		assertEquals("订:0", text(badminton, R.id.item_manage_body_apply2));
		assertEquals("网球", text(cards.getChildAt(1), R.id.item_manage_title_name));
		assertEquals("总:14", text(cards.getChildAt(1), R.id.item_manage_body_total3));
	}
}

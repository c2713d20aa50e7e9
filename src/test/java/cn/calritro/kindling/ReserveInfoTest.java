package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.calritro.aframework.location.LocationHelper;
import cn.calritro.kindling.activity.reserve.ReserveInfoActivity;
import cn.calritro.kindling.event.MessageManager;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReserveInfoTest {
	JSONObject creator, player;
	JSONObject reserve;

	@Before
	public void setUp() throws Exception {
		Field instance = MessageManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		AppHost.startServer();
		creator = AppHost.seedUser("13800000801", "secret8", 1);
		player = AppHost.seedUser("13800000802", "secret8", 1);
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("cn.calritro.kindling.service.KindlingService");
		// A reservation of the creator's tomorrow at stadium s2, as 202_2 keeps it.
		reserve = new JSONObject(true);
		reserve.put("id", AppHost.server.state.newId());
		reserve.put("title", "周六羽毛球");
		reserve.put("createUser", creator.getString("userId"));
		reserve.put("stadiumId", "s2");
		reserve.put("stadiumName", "五四广场羽毛球馆");
		long start = System.currentTimeMillis() + 24 * 3600 * 1000L;
		reserve.put("startTime", start);
		reserve.put("endTime", start + 2 * 3600 * 1000L);
		reserve.put("limitUser", 4);
		reserve.put("payment", 1);
		reserve.put("amount", 80);
		reserve.put("scope", 0);
		reserve.put("status", 1);
		AppHost.server.state.reserves.put(reserve.getString("id"), reserve);
	}

	@After
	public void tearDown() {
		AppHost.stopServer();
	}

	/** The reservation page as the feed and lists open it, once its panels show. */
	Activity open() {
		Activity page = AppHost.start(ReserveInfoActivity.class, new Intent().putExtra("id", reserve.getString("id")));
		AppHost.waitFor(() -> page.findViewById(R.id.bottom_panel).getVisibility() == View.VISIBLE);
		return page;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void waitForButton(Activity page, String label) {
		AppHost.waitFor(() -> label.equals(text(page, R.id.submit_reserve)));
	}

	JSONObject playerOnServer(JSONObject user) {
		Map<String, JSONObject> players = AppHost.server.state.reservePlayers.getOrDefault(reserve.getString("id"), new LinkedHashMap<>());
		return players.get(user.getString("userId"));
	}

	@Test
	public void viewThenSignUpWithAMessage() {
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		assertEquals("周六羽毛球", text(page, R.id.user_nickname));
		assertEquals("user0801", text(page, R.id.creator_nickname));
		assertEquals("人数  1/4", text(page, R.id.player_count_desc));
		assertEquals("浏览数  1", text(page, R.id.visit_count));
		assertEquals("报名", text(page, R.id.submit_reserve));

		page.findViewById(R.id.submit_reserve).performClick();
		Dialog form = ShadowDialog.getLatestDialog();
		((EditText) form.findViewById(R.id.dialog_input)).setText("带两只球拍");
		form.findViewById(R.id.dialog_btn).performClick();
		AppHost.waitFor(() -> playerOnServer(player) != null);
		assertEquals(3, playerOnServer(player).getIntValue("status"));
		assertEquals("带两只球拍", playerOnServer(player).getString("message"));
		waitForButton(page, "已报名");
		assertEquals(false, page.findViewById(R.id.submit_reserve).isEnabled());
	}

	@Test
	public void anInviteeAcceptsThenLeaves() {
		JSONObject invitee = new JSONObject();
		invitee.put("userId", player.getString("userId"));
		invitee.put("origin", 1);
		AppHost.server.state.reserveInvitees.computeIfAbsent(reserve.getString("id"), k -> new LinkedHashMap<>()).put(player.getString("userId"), invitee);
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		assertEquals("接受邀请", text(page, R.id.submit_reserve));

		page.findViewById(R.id.submit_reserve).performClick();
		AppHost.waitFor(() -> playerOnServer(player) != null);
		assertEquals(1, playerOnServer(player).getIntValue("status"));
		waitForButton(page, "退出活动");
		assertEquals("人数  2/4", text(page, R.id.player_count_desc));

		page.findViewById(R.id.submit_reserve).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dia_close).performClick();
		AppHost.waitFor(() -> playerOnServer(player) == null);
		waitForButton(page, "报名");
		assertEquals("人数  1/4", text(page, R.id.player_count_desc));
	}

	@Test
	public void aCommentShowsOnThePage() {
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		assertEquals("留言  0", text(page, R.id.message_count_desc));
		page.findViewById(R.id.btn_chat_open).performClick();
		((EditText) page.findViewById(R.id.post_comment_content)).setText("几点集合？");
		page.findViewById(R.id.share).performClick();
		AppHost.waitFor(() -> "留言  1".equals(text(page, R.id.message_count_desc)));
		View row = ((android.view.ViewGroup) page.findViewById(R.id.message_list_container)).getChildAt(0);
		assertEquals("几点集合？", ((TextView) row.findViewById(R.id.reply_content)).getText().toString());
		assertEquals("user0802", ((TextView) row.findViewById(R.id.user_nickname)).getText().toString());
	}

	@Test
	public void theCreatorManagesInsteadOfJoining() {
		AppHost.logIn("13800000801", "secret8");
		Activity page = open();
		waitForButton(page, "报名管理");
		assertEquals("浏览数  0", text(page, R.id.visit_count));
	}
}

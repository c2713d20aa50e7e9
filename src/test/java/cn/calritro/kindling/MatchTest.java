package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.kindling.activity.match.MatchInfoActivity;
import cn.calritro.kindling.activity.match.MatchListActivity;
import cn.calritro.kindling.activity.reserve.ReserveMatchResultActivity;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.bean.match.ScoreBean;
import cn.calritro.kindling.bean.message.MatchFinishMessage;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.service.RemoteMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;


import kindling.stub.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	State state;
	JSONObject me;
	JSONObject rival;
	JSONObject reserve;

	@Before
	public void setUp() throws Exception {
		state = AppHost.startServerForNewProcess().state;
		me = AppHost.seedUser("13900000021", "pw1", 1);
		rival = AppHost.seedUser("13900000022", "pw2", 1);
		// With the message service unbound, pushed messages reach the app only when a test hands
		// them to MessageManager itself.
		AppHost.leaveMessageServiceUnbound();
		// A reservation under way (started half an hour ago), both users joined.
		reserve = new JSONObject(true);
		reserve.put("id", "r1");
		reserve.put("createUser", id(me));
		reserve.put("stadiumId", "s1");
		reserve.put("stadiumName", "体育馆");
		// Start 30 minutes back and end 60 minutes ahead put now inside the reservation, which the
		// list's countdown and the match actions rely on.
		reserve.put("startTime", System.currentTimeMillis() - 30 * 60000L);
		reserve.put("endTime", System.currentTimeMillis() + 60 * 60000L);
		state.reserves.put("r1", reserve);
		// The rival signs up and the creator accepts, as the reservation page does (204_1, 219).
		JSONObject join = new JSONObject();
		join.put("reserveId", "r1");
		// The join object is sent once without userId for the sign-up, then reused with the
		// rival's id for the creator's acceptance; the two posts must stay in this order.
		AppHost.post("204_1", id(rival), join);
		join.put("userId", id(rival));
		AppHost.post("219", id(me), join);
		// Logging in comes last, because the seeding posts above name their users by id and do not
		// need a session.
		AppHost.logIn("13900000021", "pw1");
	}

	@After
	public void stop() {
		AppHost.stopServer();
	}

	static String id(JSONObject u) {
		return u.getString("userId");
	}

	/** The reservation as its page gets it (213_1), players included. */
	ReserveInfoBean reserveBean() {
		// The reply's "result" field is a JSON string, parsed into the bean the pages take.
		return JSON.parseObject(AppHost.post("213_1", id(me), "r1").getString("result"), ReserveInfoBean.class);
	}

	/** The match list as the reservation page opens it: the reservation as JSON. */
	MatchListActivity openList() {
		ReserveInfoBean bean = reserveBean();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchListActivity.class);
		// The list takes the reservation serialised to JSON in the "reserveInfo" extra, not the
		// bean itself.
		intent.putExtra("reserveInfo", JSON.toJSONString(bean));
		MatchListActivity list = AppHost.start(MatchListActivity.class, intent);
		ViewGroup rows = list.findViewById(R.id.item_container);
		// One row per joined player other than the viewer; with two joined users that is exactly
		// one row, and its appearance means the list has loaded.
		AppHost.waitFor(() -> rows.getChildCount() == 1);
		return list;
	}

	/** A stored match between the two, with its rounds ("masterPoints:targetPoints"). */
	JSONObject storedMatch(JSONObject master, JSONObject target, String status, String... rounds) {
		// Example: rounds "11:5", "4:11", "3:11" give mw 1 and tw 2, so score is
		// "master:1,target:2"; a round counts as the target's whenever the master's points are not
		// higher, ties included.
		JSONObject m = new JSONObject(true);
		m.put("id", "m1");
		m.put("reserveId", "r1");
		m.put("masterId", id(master));
		m.put("targetId", id(target));
		m.put("status", status);
		JSONArray items = new JSONArray();
		int mw = 0, tw = 0;
		for (int i = 0; i < rounds.length; i++) {
			String[] p = rounds[i].split(":");
			JSONObject item = new JSONObject(true);
			item.put("id", "m1");
			item.put("item", i + 1);
			// Each round's score names both players by id, master first, the same id:points form
			// ScoreBean reads.
			item.put("score", id(master) + ":" + p[0] + "," + id(target) + ":" + p[1]);
			item.put("startTime", System.currentTimeMillis());
			item.put("endTime", System.currentTimeMillis());
			items.add(item);
			if (Integer.parseInt(p[0]) > Integer.parseInt(p[1])) {
				mw++;
			} else {
				tw++;
			}
		}
		m.put("resultItems", items);
		m.put("score", id(master) + ":" + mw + "," + id(target) + ":" + tw);
		// Always stored under "m1", so a second call in one test replaces the first match.
		state.matches.put("m1", m);
		return m;
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static MatchInfoActivity openMatch(MatchListActivity list) {
		AppHost.tap(((ViewGroup) list.findViewById(R.id.item_container)).getChildAt(0));
		// The row tap starts the match page; next returns the activity the list started.
		MatchInfoActivity info = (MatchInfoActivity) AppHost.next(list);
		// The bottom panel turns visible only once the match has loaded, so callers can read its
		// views right away.
		AppHost.waitFor(() -> info.findViewById(R.id.bottom_panel).getVisibility() == View.VISIBLE);
		return info;
	}

	/** Drags a score wheel from its value to another, as a finger would, and lets it come to rest. */
	static void spin(WheelView wheel, int to) {
		// Row height assumed as 2.2 times 18sp; at a scale of 1 that is 39.6, truncated to 39
		// pixels, so going from 0 to 11 drags 429 pixels upward.
		int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * 2.2f);
		float distance = (to - wheel.getCurrentItem()) * height;
		long t = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500 - distance, 0));
		// A second move at the same point two seconds later means the finger stood still before
		// lifting, so the wheel settles where it was dragged instead of flinging on.
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, 500 - distance, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 500 - distance, 0));
		// Runs the scroll step once so the wheel finishes moving before its value is read; the
		// assertion fails if the drag landed on another value.
		wheel.computeScroll();
		assertEquals(String.valueOf(to), wheel.getCurrentValue());
	}

	/** Taps a round, turns both wheels of the score dialog and closes it. */
	static void enterScore(MatchInfoActivity info, int round, int mine, int theirs) {
		// Rounds are counted from 1 while children are indexed from 0.
		AppHost.tap(((ViewGroup) info.findViewById(R.id.round_items)).getChildAt(round - 1));
		Dialog dialog = ShadowDialog.getLatestDialog();
		spin((WheelView) dialog.findViewById(R.id.master_score_wheel), mine);
		spin((WheelView) dialog.findViewById(R.id.target_score_wheel), theirs);
		dialog.dismiss();
		// Dismissing posts work to the main looper; idling it lets the score be checked and sent
		// before the caller looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listShowsARowForEachJoinedPlayerWithTheStoredTotalEitherWayRound() {
		// Stored with the rival as master: it still pairs with my row, turned to my side.
		storedMatch(rival, me, "3", "11:5", "4:11", "3:11");
		MatchListActivity list = openList();
		ViewGroup rows = list.findViewById(R.id.item_container);
		AppHost.waitFor(() -> "2:1".equals(text(rows.getChildAt(0), R.id.total_score)));
		assertEquals(rival.getString("nickname"), text(rows.getChildAt(0), R.id.rival));
		assertEquals(me.getString("nickname"), text(rows.getChildAt(0), R.id.me));
		// The countdown text appears only after the reservation's end time is taken into account,
		// so it is waited for rather than read at once.
		AppHost.waitFor(() -> text(list.getWindow().getDecorView(), R.id.time_left).endsWith("秒后停止提交对战结果"));
		assertEquals(View.VISIBLE, list.findViewById(R.id.list_container).getVisibility());
	}

	@Test
	public void twoPlayersPlayARoundSubmitAndTheOtherAccepts() {
		MatchListActivity list = openList();
		MatchInfoActivity info = openMatch(list);
		// Opening the list created the only match in the store; its status "1" and my id as master
		// are checked next.
		JSONObject match = state.matches.values().iterator().next();
		assertEquals("1", match.getString("status"));
		assertEquals(id(me), match.getString("masterId"));

		// A round: the server grants No.1.
		AppHost.tap(info.findViewById(R.id.start_round));
		ViewGroup rounds = info.findViewById(R.id.round_items);
		AppHost.waitFor(() -> rounds.getChildCount() == 1);
		assertEquals("No.1", text(rounds.getChildAt(0), R.id.item_no));
		assertEquals(1, match.getJSONArray("resultItems").size());

		// 11:7, stored and counted.
		enterScore(info, 1, 11, 7);
		AppHost.waitFor(() -> (id(me) + ":11," + id(rival) + ":7").equals(match.getJSONArray("resultItems").getJSONObject(0).getString("score")));
		AppHost.waitFor(() -> text(info.getWindow().getDecorView(), R.id.total_score).equals("1:0"));
		assertEquals(id(me) + ":1," + id(rival) + ":0", match.getString("score"));

		// A tie is refused and the old values come back.
		enterScore(info, 1, 5, 5);
		// 5:5 is a tie: the page shows a toast and puts the row back to 11:7, and nothing is
		// stored.
		assertEquals("比分无效", ShadowToast.getTextOfLatestToast());
		assertEquals("11", text(rounds.getChildAt(0), R.id.master_score));
		assertEquals("7", text(rounds.getChildAt(0), R.id.target_score));
		assertEquals(id(me) + ":11," + id(rival) + ":7", match.getJSONArray("resultItems").getJSONObject(0).getString("score"));

		// Round 1 turned to 7:11 while round 2 has no score yet: the unscored round counts for neither.
		AppHost.tap(info.findViewById(R.id.start_round));
		AppHost.waitFor(() -> rounds.getChildCount() == 2);
		// With round 2 unscored, only round 1 counts: 7:11 makes the total 0:1, not 0:2 or 1:1.
		enterScore(info, 1, 7, 11);
		AppHost.waitFor(() -> text(info.getWindow().getDecorView(), R.id.total_score).equals("0:1"));

		// Submit: the server awaits the rival's confirmation for an hour.
		AppHost.tap(info.findViewById(R.id.submit_result));
		AppHost.waitFor(() -> "2".equals(match.getString("status")));
		assertEquals(id(me), match.getString("submitResultUser"));
		AppHost.waitFor(() -> info.findViewById(R.id.waiting_panel).getVisibility() == View.VISIBLE);
		AppHost.waitFor(() -> text(info.getWindow().getDecorView(), R.id.time_left).endsWith("后对方未确认将自动确认"));
		assertEquals(View.GONE, info.findViewById(R.id.dispute_result).getVisibility());
		// The submitted round's score no longer opens for editing.
		Dialog lastScores = ShadowDialog.getLatestDialog();
		AppHost.tap(rounds.getChildAt(0));
		assertSame(lastScores, ShadowDialog.getLatestDialog());

		// Back on the list, the row shows the total.
		info.onBackPressed();
		// Robolectric does not hand a finished activity's result back to its caller, so the list
		// receives it by hand.
		shadowOf(list).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
		AppHost.waitFor(() -> "0:1".equals(text(((ViewGroup) list.findViewById(R.id.item_container)).getChildAt(0), R.id.total_score)));

		// The rival opens the same match from their list and accepts.
		AppHost.logIn("13900000022", "pw2");
		MatchListActivity theirs = openList();
		// The rival's list shows the same match from their side, 1:0 for their single round won.
		AppHost.waitFor(() -> "1:0".equals(text(((ViewGroup) theirs.findViewById(R.id.item_container)).getChildAt(0), R.id.total_score)));
		MatchInfoActivity other = openMatch(theirs);
		AppHost.waitFor(() -> other.findViewById(R.id.dispute_result).getVisibility() == View.VISIBLE);
		assertEquals("1:0", text(other.getWindow().getDecorView(), R.id.total_score));
		// For the player who did not submit, this button is the one that confirms; the store's
		// status moves to "3".
		AppHost.tap(other.findViewById(R.id.dispute_result));
		AppHost.waitFor(() -> "3".equals(match.getString("status")));
		AppHost.waitFor(() -> other.findViewById(R.id.bottom_panel).getVisibility() == View.GONE);
	}

	@Test
	public void matchPageReloadsWhenTheRivalSubmitsAndOpensProfiles() {
		JSONObject match = storedMatch(me, rival, "1", "11:9");
		MatchInfoActivity info = openMatch(openList());
		AppHost.waitFor(() -> ((ViewGroup) info.findViewById(R.id.round_items)).getChildCount() == 1);
		assertEquals(View.VISIBLE, info.findViewById(R.id.round_panel).getVisibility());

		// The rival submits on their phone; their 402 reaches this screen.
		match.put("status", "2");
		match.put("submitResultUser", id(rival));
		match.put("submitResultTime", System.currentTimeMillis());
		MatchFinishMessage finish = new MatchFinishMessage();
		finish.setMatchId("m1");
		finish.setReserveId("r1");
		finish.setRemark(rival.getString("nickname") + "提交了与您的对战对果，请确认");
		RemoteMessage incoming = new RemoteMessage();
		incoming.setType(0);
		// The sender's chat address with the "/Smack" resource, laid out as
		// PeopleTest.requestArrives does for a friend request.
		incoming.setJid(rival.getString("userJid") + "/Smack");
		incoming.setBody(me.getString("userJid"));
		incoming.setSender(finish.getBody());
		MessageManager.getInstance(RuntimeEnvironment.getApplication()).handleMessage(incoming);
		AppHost.waitFor(() -> info.findViewById(R.id.waiting_panel).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, info.findViewById(R.id.round_panel).getVisibility());
		assertEquals(View.VISIBLE, info.findViewById(R.id.dispute_result).getVisibility());
		// Seen by the one who did not submit, the countdown text differs from the submitter's.
		AppHost.waitFor(() -> text(info.getWindow().getDecorView(), R.id.time_left).endsWith("后自动确认"));

		AppHost.tap(info.findViewById(R.id.rival_icon));
		// Each icon tap starts the profile page with the user's id in the "id" extra.
		Intent profile = shadowOf(info).getNextStartedActivity();
		assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(id(rival), profile.getStringExtra("id"));
		AppHost.tap(info.findViewById(R.id.my_icon));
		assertEquals(id(me), shadowOf(info).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void resultsOverviewShowsMyMatchesTurnedToMySideWithTheRoundWinners() {
		storedMatch(rival, me, "3", "11:5", "4:11", "3:11");
		ReserveInfoBean bean = reserveBean();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReserveMatchResultActivity.class);
		// This page takes the bean itself in the "bean" extra, unlike the list's JSON string.
		intent.putExtra("bean", bean);
		ReserveMatchResultActivity page = AppHost.start(ReserveMatchResultActivity.class, intent);
		ExpandableListView list = page.findViewById(R.id.activity_match_list);
		// The adapter is set only once the results have loaded.
		AppHost.waitFor(() -> list.getExpandableListAdapter() != null);
		assertEquals("体育馆", text(page.getWindow().getDecorView(), R.id.activity_match_stadium_name));
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(1, adapter.getGroupCount());
		assertEquals(3, adapter.getChildrenCount(0));
		View group = adapter.getGroupView(0, true, null, list);
		assertEquals(me.getString("nickname"), text(group, R.id.tvMasterName));
		assertEquals(rival.getString("nickname"), text(group, R.id.tvTargetName));
		assertEquals("2", text(group, R.id.tvScore));
		assertEquals("1", text(group, R.id.tvScore1));
		View first = adapter.getChildView(0, 0, false, null, list);
		assertEquals("5", text(first, R.id.tvMasterPoint));
		assertEquals("11", text(first, R.id.tvTargetPoint));
		// My 5 against 11 in the first round: the win mark shows on the rival's side only.
		assertEquals(View.GONE, first.findViewById(R.id.ivMasterWin).getVisibility());
		assertEquals(View.VISIBLE, first.findViewById(R.id.ivTargetWin).getVisibility());
		View second = adapter.getChildView(0, 1, false, null, list);
		assertEquals(View.VISIBLE, second.findViewById(R.id.ivMasterWin).getVisibility());
	}

	@Test
	public void serverRefusesTiesAndAcceptanceBySubmitter() throws Exception {
		JSONObject match = storedMatch(me, rival, "1", "11:9");
		// A tie sent for round 1 gets code 34 and leaves the stored round at 11:9.
		assertEquals(34, AppHost.post("223", id(me), JSON.parseObject("{\"id\":\"m1\",\"item\":1,\"score\":\"" + id(me) + ":4," + id(rival) + ":4\"}")).getIntValue("code"));
		assertEquals(0, AppHost.post("224", id(me), "m1").getIntValue("code"));
		assertEquals(36, AppHost.post("225", id(me), "m1").getIntValue("code"));
		assertEquals(38, AppHost.post("222", id(rival), "m1").getIntValue("code"));
		assertEquals(0, AppHost.post("225", id(rival), "m1").getIntValue("code"));
		assertEquals("3", match.getString("status"));
		assertEquals(id(me) + ":1," + id(rival) + ":0", match.getString("score"));
	}

	@Test
	public void scoreBeanReadsAndWritesIdScorePairs() {
		// The pairs are read by id, not by position: "b:1,a:3" still gives master "a" 3, and
		// toString puts the master first.
		ScoreBean s = new ScoreBean("a", "b", "b:1,a:3");
		assertEquals(3, s.getMasterScore());
		assertEquals(1, s.getTargetScore());
		assertEquals("a:3,b:1", s.toString());
		ScoreBean none = new ScoreBean("a", "b", null);
		assertEquals(0, none.getMasterScore());
		assertEquals(0, new ScoreBean("a", "b", "").getTargetScore());
		// A pair for an id that is neither player is skipped, leaving that side at 0.
		ScoreBean other = new ScoreBean("a", "b", "c:9,b:2");
		assertEquals(0, other.getMasterScore());
		assertEquals(2, other.getTargetScore());
		try {
			new ScoreBean("a", "b", ",");
			// AssertionError is an Error, not a RuntimeException, so the catch below lets it
			// through and the test fails if "," is accepted.
			throw new AssertionError("no entries must be refused");
		} catch (RuntimeException e) {
			assertEquals("比分格式错误", e.getMessage());
		}
		assertNull(new ScoreBean().getMasterId());
	}
}

/*
 * Robolectric tests of the reservation detail page and the screens around it: signing up, invites,
 * sign-up management, comments, sharing and the reservation lists. setUp starts the server, seeds
 * a creator and a player, and stores one reservation starting a day ahead. Tests change `reserve`
 * directly, and the server answers from the object they changed: limitUser and startTime are
 * altered mid-test. Players and invitees are stored per reservation id, then per user id. Chat
 * messages the app hands over are read back through lastSent rather than delivered.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.match.MatchListActivity;
import cn.calritro.kindling.activity.reserve.NotificationListActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddFriendActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddPayResultActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddRecommendActivity;
import cn.calritro.kindling.activity.reserve.ReserveInfoActivity;
import cn.calritro.kindling.activity.reserve.ReserveInviteActivity;
import cn.calritro.kindling.activity.reserve.ReserveMessageActivity;
import cn.calritro.kindling.activity.reserve.ReserveMyActivity;
import cn.calritro.kindling.activity.reserve.ReserveNewMessageActivity;
import cn.calritro.kindling.activity.reserve.ReservePlayerListActivity;
import cn.calritro.kindling.activity.reserve.ReserveShareActivity;
import cn.calritro.kindling.activity.reserve.ReserveSignActivity;
import cn.calritro.kindling.activity.reserve.ReserveSignManageActivity;
import cn.calritro.kindling.activity.reserve.UserReserveActivity;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.bean.RecommendItemBean;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.bean.reserve.ReserveInviteeBean;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.service2.MessageService;
import cn.calritro.kindling.service2.UserRepository;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReserveInfoTest {
	/**
	 * Seeded records of the reservation's creator and of the second user, who signs up, is invited
	 * or is removed depending on the test.
	 */
	JSONObject creator, player;
	/**
	 * The reservation as the server stores it; puts on it after setUp reach the server.
	 */
	JSONObject reserve;

	@Before
	public void setUp() throws Exception {
		AppHost.startServerForNewProcess();
		creator = AppHost.seedUser("13800000801", "secret8", 1);
		player = AppHost.seedUser("13800000802", "secret8", 1);
		AppHost.leaveMessageServiceUnbound();
		// A reservation of the creator's tomorrow at stadium s2, as 202_2 keeps it.
		reserve = new JSONObject(true);
		// The id comes from the server state, so it cannot collide with ids the server hands out
		// itself.
		reserve.put("id", AppHost.server.state.newId());
		reserve.put("title", "周六羽毛球");
		reserve.put("createUser", creator.getString("userId"));
		reserve.put("stadiumId", "s2");
		reserve.put("stadiumName", "五四广场羽毛球馆");
		// Start is now plus 24 hours and the end two hours later, so the reservation is still to
		// come while the test runs.
		long start = System.currentTimeMillis() + 24 * 3600 * 1000L;
		reserve.put("startTime", start);
		reserve.put("endTime", start + 2 * 3600 * 1000L);
		// A limit of four gives the "1/4" count seen in most tests; other tests lower it to 1 or
		// 2.
		reserve.put("limitUser", 4);
		reserve.put("payment", 1);
		reserve.put("amount", 80);
		reserve.put("scope", 0);
		reserve.put("status", 1);
		// Stored under its own id, the key every lookup in this class uses.
		AppHost.server.state.reserves.put(reserve.getString("id"), reserve);
	}

	@After
	public void tearDown() {
		AppHost.stopServer();
	}

	/** The reservation page as the feed and lists open it, once its panels show. */
	Activity open() {
		// Opens the page with the reservation id as the only extra, the same extra the feed and
		// lists pass.
		Activity page = AppHost.start(ReserveInfoActivity.class, new Intent().putExtra("id", reserve.getString("id")));
		// bottom_panel becomes visible once the page has loaded, so tests read its texts only
		// after that.
		AppHost.waitFor(() -> page.findViewById(R.id.bottom_panel).getVisibility() == View.VISIBLE);
		return page;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void waitForButton(Activity page, String label) {
		// The submit button's label tells the viewer's state, and it can change after a reload, so
		// tests wait for it instead of reading it once.
		AppHost.waitFor(() -> label.equals(text(page, R.id.submit_reserve)));
	}

	JSONObject playerOnServer(JSONObject user) {
		// An empty map stands in when the reservation has no players yet, so the lookup gives null
		// instead of throwing.
		Map<String, JSONObject> players = AppHost.server.state.reservePlayers.getOrDefault(reserve.getString("id"), new LinkedHashMap<>());
		return players.get(user.getString("userId"));
	}

	@Test
	public void viewThenSignUpWithAMessage() throws Exception {
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		assertEquals("周六羽毛球", text(page, R.id.user_nickname));
		assertEquals("user0801", text(page, R.id.creator_nickname));
		// With no players added the count shows 1 against the limit 4.
		assertEquals("人数  1/4", text(page, R.id.player_count_desc));
		// The player's visit is counted once; theCreatorManagesInsteadOfJoining shows the
		// creator's own visit leaves 0.
		assertEquals("浏览数  1", text(page, R.id.visit_count));
		assertEquals("报名", text(page, R.id.submit_reserve));

		// The sign-up opens a dialog with a message field; its button sends the message with the
		// sign-up.
		AppHost.tap(page.findViewById(R.id.submit_reserve));
		Dialog form = ShadowDialog.getLatestDialog();
		((EditText) form.findViewById(R.id.dialog_input)).setText("带两只球拍");
		AppHost.tap(form.findViewById(R.id.dialog_btn));
		AppHost.waitFor(() -> playerOnServer(player) != null);
		// A sign-up with a message is stored with status 3, unlike an accepted invite, which gets
		// status 1.
		assertEquals(3, playerOnServer(player).getIntValue("status"));
		assertEquals("带两只球拍", playerOnServer(player).getString("message"));
		waitForButton(page, "已报名");
		// The sign-up answer sets the word at once; the reload that follows disables the button.
		AppHost.waitFor(() -> !page.findViewById(R.id.submit_reserve).isEnabled());
		assertEquals(false, page.findViewById(R.id.submit_reserve).isEnabled());
		// The sign-up sends a type 407 message to the creator's chat id.
		assertEquals(407, lastSent().getType());
		assertEquals(creator.getString("userJid"), lastSent().getTargetJid());
		// Once left, the page no longer hears pushed messages.
		AppHost.close(page);
		// AppHost.close ends the page; listening must then be false.
		assertFalse(AppHost.listening(page));
	}

	@Test
	public void theCreatorOpensTheMatchesFromAnHourBeforeTheStart() {
		// Thirty minutes ahead lies within the hour before the start, so the creator's btn_right
		// opens the match list.
		reserve.put("startTime", System.currentTimeMillis() + 30 * 60 * 1000L);
		AppHost.logIn("13800000801", "secret8");
		Activity page = open();
		AppHost.tap(page.findViewById(R.id.btn_right));
		assertEquals(MatchListActivity.class, AppHost.next(page).getClass());
	}

	@Test
	public void anInviteeAcceptsThenLeaves() {
		// An invitee record with origin 1 makes the player an invitee, so the button reads "接受邀请"
		// instead of "报名".
		JSONObject invitee = new JSONObject();
		invitee.put("userId", player.getString("userId"));
		invitee.put("origin", 1);
		AppHost.server.state.reserveInvitees.computeIfAbsent(reserve.getString("id"), k -> new LinkedHashMap<>()).put(player.getString("userId"), invitee);
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		assertEquals("接受邀请", text(page, R.id.submit_reserve));

		AppHost.tap(page.findViewById(R.id.submit_reserve));
		AppHost.waitFor(() -> playerOnServer(player) != null);
		// Accepting stores status 1 at once, the count rises to 2/4 and a type 405 message goes to
		// the creator.
		assertEquals(1, playerOnServer(player).getIntValue("status"));
		waitForButton(page, "退出活动");
		assertEquals("人数  2/4", text(page, R.id.player_count_desc));
		assertEquals(405, lastSent().getType());
		assertEquals(creator.getString("userJid"), lastSent().getTargetJid());

		// A second tap on the same button now leaves the activity; dia_close in the dialog
		// confirms it.
		AppHost.tap(page.findViewById(R.id.submit_reserve));
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_close));
		// Leaving removes the player record, the button returns to "报名", the count to 1/4, and a
		// type 409 message is sent.
		AppHost.waitFor(() -> playerOnServer(player) == null);
		waitForButton(page, "报名");
		assertEquals("人数  1/4", text(page, R.id.player_count_desc));
		assertEquals(409, lastSent().getType());
	}

	@Test
	public void aCommentShowsOnThePage() {
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		assertEquals("留言  0", text(page, R.id.message_count_desc));
		// btn_chat_open shows the comment field; the view with id share sends it.
		AppHost.tap(page.findViewById(R.id.btn_chat_open));
		((EditText) page.findViewById(R.id.post_comment_content)).setText("几点集合？");
		AppHost.tap(page.findViewById(R.id.share));
		AppHost.waitFor(() -> "留言  1".equals(text(page, R.id.message_count_desc)));
		// The new comment is child 0 of the message container, shown with the writer's nickname.
		View row = ((android.view.ViewGroup) page.findViewById(R.id.message_list_container)).getChildAt(0);
		assertEquals("几点集合？", ((TextView) row.findViewById(R.id.reply_content)).getText().toString());
		assertEquals("user0802", ((TextView) row.findViewById(R.id.user_nickname)).getText().toString());
	}

	@Test
	public void theCreatorManagesInsteadOfJoining() {
		AppHost.logIn("13800000801", "secret8");
		Activity page = open();
		// The creator gets a "报名管理" button in place of a sign-up button.
		waitForButton(page, "报名管理");
		assertEquals("浏览数  0", text(page, R.id.visit_count));
	}

	/** Puts a player on the reservation as 204_1 would. */
	void addPlayer(JSONObject user, int status) {
		JSONObject p = new JSONObject();
		// Each player record gets a server id, the user id, the given status and a join time of
		// now.
		p.put("id", AppHost.server.state.newId());
		p.put("userId", user.getString("userId"));
		p.put("status", status);
		p.put("joinTime", System.currentTimeMillis());
		p.put("message", "我来了");
		// Keyed by user id, so a second call for the same user replaces the first record.
		AppHost.server.state.reservePlayers.computeIfAbsent(reserve.getString("id"), k -> new LinkedHashMap<>()).put(user.getString("userId"), p);
	}

	/** The row a list shows at a position (headers counted), as a user sees it. */
	static View row(ListView list, int position) {
		// Idling the main looper first lets pending list layout finish; a position off screen
		// gives null.
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	@Test
	public void theCreatorAcceptsThenRemovesAPlayer() {
		// Status 3 puts the player among the pending sign-ups on the management screen.
		addPlayer(player, 3);
		AppHost.logIn("13800000801", "secret8");
		Activity page = open();
		waitForButton(page, "报名管理");
		AppHost.tap(page.findViewById(R.id.submit_reserve));
		Activity manage = AppHost.next(page);
		assertEquals(ReserveSignManageActivity.class, manage.getClass());
		ListView signed = (ListView) manage.findViewById(R.id.activity_reserve_manage_signed_players);
		AppHost.waitFor(() -> signed.getAdapter() != null);
		assertEquals(1, signed.getAdapter().getCount());
		Button accept = (Button) row(signed, 0).findViewById(R.id.reserveCallBtn);
		assertEquals("接受", accept.getText().toString());
		// Refused while full: the wait ends with a toast.
		reserve.put("limitUser", 1);
		AppHost.tap(accept);
		AppHost.waitFor(() -> "报名接受失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Restoring the limit lets the same button accept: status 1, then a type 406 message to
		// the player.
		reserve.put("limitUser", 4);
		AppHost.tap(accept);
		AppHost.waitFor(() -> playerOnServer(player).getIntValue("status") == 1);
		AppHost.waitFor(() -> lastSent() != null && lastSent().getType() == 406);
		assertEquals(player.getString("userJid"), lastSent().getTargetJid());

		// Reloaded: both players are in; the second is removed (kept hidden, 0).
		ListView all = (ListView) manage.findViewById(R.id.activity_reserve_manage_all_players);
		// Once nobody waits, the signed container is gone and the all-players list holds two rows,
		// the creator and the player.
		AppHost.waitFor(() -> manage.findViewById(R.id.activity_reserve_manage_signed_container).getVisibility() == View.GONE
				&& all.getAdapter() != null && all.getAdapter().getCount() == 2);
		// Row 1 is the player; "踢出" sets status 0 and keeps the record.
		Button remove = (Button) row(all, 1).findViewById(R.id.reserveCallBtn);
		assertEquals("踢出", remove.getText().toString());
		AppHost.tap(remove);
		AppHost.waitFor(() -> playerOnServer(player).getIntValue("status") == 0);
	}

	@Test
	public void openReservationsNearbyShowInTheFeed() throws Exception {
		// Same position as RecommendTest, set here and cleared in finally because only this test
		// uses the feed.
		AppHost.forgetLocation();
		System.setProperty("kindling.location.lat", "36.0671");
		System.setProperty("kindling.location.lng", "120.3826");
		try {
			player.put("city", "370200");
			MainActivity main = (MainActivity) AppHost.logIn("13800000802", "secret8");
			PullToRefreshListView list = RecommendTest.feed(main);
			ListAdapter items = RecommendTest.waitForItems(list, 10);
			// s2 (0.6 km away) comes after the nearest article and gallery, before the next article.
			RecommendItemBean item = (RecommendItemBean) items.getItem(2);
			assertEquals(3, item.getType());
			assertEquals("周六羽毛球", ((ReserveInfoBean) item.getContent()).getTitle());
			ListView inner = list.getRefreshableView();
			// Taps row 2 under the list's headers; it starts the detail page with the reservation
			// id.
			AppHost.tapRow(inner, inner.getHeaderViewsCount() + 2);
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(ReserveInfoActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(reserve.getString("id"), started.getStringExtra("id"));
		} finally {
			System.clearProperty("kindling.location.lat");
			System.clearProperty("kindling.location.lng");
		}
	}

	@Test
	public void inviteAfterCreatingThenTheInviteeSeesIt() {
		AppHost.logIn("13800000801", "secret8");
		// AppConfig.reserveParams carries the invitees into the result screen; it is static, so
		// each test that uses it builds a fresh one.
		AppConfig.reserveParams = new ReserveInfoParams();
		AppConfig.reserveParams.setLimitUser(4);
		ReserveInviteeBean friend = new ReserveInviteeBean();
		friend.setUserId(player.getString("userId"));
		friend.setUserJid(player.getString("userJid"));
		friend.setNickName(player.getString("nickname"));
		friend.setOrigin(1);
		AppConfig.reserveParams.getInvitee().add(friend);
		Activity result = AppHost.start(ReserveAddPayResultActivity.class, new Intent().putExtra("reserveId", reserve.getString("id")));
		((EditText) result.findViewById(R.id.remark_edit)).setText("一起来");
		// back_button2 submits: it stores the invitee and the remark on the server and moves on to
		// the share screen.
		AppHost.tap(result.findViewById(R.id.back_button2));
		assertEquals(ReserveShareActivity.class, AppHost.next(result).getClass());
		assertTrue(AppHost.server.state.reserveInvitees.get(reserve.getString("id")).containsKey(player.getString("userId")));
		assertEquals("一起来", reserve.getString("message"));

		// Logging in as the player, the invites list shows this one reservation.
		AppHost.logIn("13800000802", "secret8");
		Activity invites = AppHost.start(ReserveInviteActivity.class, null);
		PullToRefreshListView list = (PullToRefreshListView) invites.findViewById(R.id.list);
		AppHost.waitFor(() -> list.getRefreshableView().getAdapter() != null && RecommendTest.items(list).getCount() == 1);
		assertEquals("周六羽毛球", ((ReserveInfoBean) RecommendTest.items(list).getItem(0)).getTitle());
	}

	@Test
	public void invitesAskAFailedNextPageAgain() throws Exception {
		// Eleven reservations invite the player: a full page and one more.
		for (int i = 0; i < 10; i++) {
			// fastjson's clone copies the reservation; a new id makes each copy a separate
			// reservation, eleven with the original.
			JSONObject more = (JSONObject) reserve.clone();
			more.put("id", AppHost.server.state.newId());
			AppHost.server.state.reserves.put(more.getString("id"), more);
		}
		// Every reservation, the original included, gets the player as invitee.
		for (String id : AppHost.server.state.reserves.keySet()) {
			AppHost.server.state.reserveInvitees.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(player.getString("userId"), new JSONObject());
		}
		AppHost.logIn("13800000802", "secret8");
		Activity invites = AppHost.start(ReserveInviteActivity.class, null);
		PullToRefreshListView list = (PullToRefreshListView) invites.findViewById(R.id.list);
		AppHost.waitFor(() -> list.getRefreshableView().getAdapter() != null && RecommendTest.items(list).getCount() == 10);
		// The next page fails while the server can't read the creator, then comes on the next pull.
		JSONObject gone = AppHost.server.state.users.remove(creator.getString("userId"));
		StadiumTest.pull(list, PullToRefreshBase.Mode.PULL_FROM_END);
		// The failed page shows the "网络不给力" toast and keeps the ten rows.
		AppHost.waitFor(() -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
		AppHost.server.state.users.put(creator.getString("userId"), gone);
		StadiumTest.pull(list, PullToRefreshBase.Mode.PULL_FROM_END);
		// The retry loads the eleventh row, so the failed page is requested again rather than
		// skipped.
		AppHost.waitFor(() -> RecommendTest.items(list).getCount() == 11);
	}

	@Test
	public void notificationsListStoredInvitesWithTheirReservations() throws Exception {
		// The server must also hold the invite, since the list loads each stored invite's
		// reservation.
		AppHost.server.state.reserveInvitees.computeIfAbsent(reserve.getString("id"), k -> new LinkedHashMap<>()).put(player.getString("userId"), new JSONObject());
		AppHost.logIn("13800000802", "secret8");
		// An invite (401) as the message service stores it when it comes in.
		ReserveInviteMessage invite = new ReserveInviteMessage();
		// Saved through MessageService directly so the list finds it on the device without a chat
		// connection.
		invite.setDirection(0);
		invite.setReserveId(reserve.getString("id"));
		invite.setTitle("周六羽毛球");
		invite.setUserNickName("user0801");
		new MessageService(RuntimeEnvironment.getApplication()).saveMessage(invite);

		Activity list = AppHost.start(NotificationListActivity.class, null);
		ListView rows = (ListView) list.findViewById(R.id.activity_item_list_view);
		// Waits until row 0's reservation has loaded, which the test takes as join status 4.
		AppHost.waitFor(() -> rows.getAdapter() != null && ((InviteNotifyBean) rows.getAdapter().getItem(0)).getJoinStatus() == 4);
		assertEquals(1, rows.getAdapter().getCount());
		// The row text is built from the nickname and the title.
		assertEquals("user0801邀请你加入<周六羽毛球>活动", ((TextView) row(rows, 0).findViewById(R.id.invite_message)).getText().toString());
		AppHost.tapRow(rows, 0);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(ReserveInfoActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(reserve.getString("id"), started.getStringExtra("id"));
		// Once left, the list no longer hears pushed messages.
		AppHost.close(list);
		assertFalse(AppHost.listening(list));
	}

	@Test
	public void shareToWechatQqWeiboAndTheSystemSheet() {
		AppHost.logIn("13800000801", "secret8");
		Activity share = AppHost.start(ReserveShareActivity.class, new Intent().putExtra("reserveId", reserve.getString("id")));
		// WXAPIFactory.sent and ShareSDK.shared are static lists, so the counts before the taps
		// are the baselines.
		int sent = WXAPIFactory.sent.size();
		AppHost.tap(share.findViewById(R.id.activity_reserve_share_list_moments));
		AppHost.tap(share.findViewById(R.id.activity_reserve_share_list_qq));
		assertEquals(sent + 2, WXAPIFactory.sent.size());
		// The moments row records the WXSceneSession scene, and the qq row the WXSceneTimeline
		// scene, in that order.
		assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) WXAPIFactory.sent.get(sent)).scene);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) WXAPIFactory.sent.get(sent + 1)).scene);

		int shared = ShareSDK.shared.size();
		// The weibo row needs reply_send in its dialog and the copy row needs ok; they record "QQ"
		// and then "SinaWeibo".
		AppHost.tap(share.findViewById(R.id.activity_reserve_share_list_weibo));
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.reply_send));
		AppHost.tap(share.findViewById(R.id.activity_reserve_share_list_copy));
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
		assertEquals(shared + 2, ShareSDK.shared.size());
		assertEquals("QQ", ShareSDK.shared.get(shared).get("platform"));
		assertEquals("SinaWeibo", ShareSDK.shared.get(shared + 1).get("platform"));

		// The save row opens the system chooser; the friend row opens the detail page for this
		// reservation.
		AppHost.tap(share.findViewById(R.id.activity_reserve_share_list_save));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
		AppHost.tap(share.findViewById(R.id.activity_reserve_share_list_friend));
		Intent page = shadowOf(share).getNextStartedActivity();
		assertEquals(ReserveInfoActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(reserve.getString("id"), page.getStringExtra("id"));
	}

	@Test
	public void myListsAndAnotherUsersReservations() {
		// Status 1 makes the player an accepted member, so the reservation appears in the player's
		// lists too.
		addPlayer(player, 1);
		AppHost.logIn("13800000801", "secret8");
		Activity mine = AppHost.start(ReserveMyActivity.class, null);
		PullToRefreshListView list = (PullToRefreshListView) mine.findViewById(R.id.activity_reserve_detail_lv);
		// The creator's own list holds just this reservation; tapping it passes its id on.
		AppHost.waitFor(() -> list.getRefreshableView().getAdapter() != null && RecommendTest.items(list).getCount() == 1);
		assertEquals("周六羽毛球", ((ReserveInfoBean) RecommendTest.items(list).getItem(0)).getTitle());
		ListView inner = list.getRefreshableView();
		AppHost.tapRow(inner, inner.getHeaderViewsCount());
		assertEquals(reserve.getString("id"), shadowOf(mine).getNextStartedActivity().getStringExtra("id"));

		// The player's signed list (211 type 3), and the player's upcoming ones as others see them.
		Activity theirs = AppHost.start(UserReserveActivity.class, new Intent().putExtra("type", 1).putExtra("userId", player.getString("userId")));
		PullToRefreshListView upcoming = (PullToRefreshListView) theirs.findViewById(R.id.listView);
		AppHost.waitFor(() -> upcoming.getRefreshableView().getAdapter() != null && RecommendTest.items(upcoming).getCount() == 1);
		// Logging in again as the player; the signed list then shows the one reservation.
		AppHost.logIn("13800000802", "secret8");
		Activity signed = AppHost.start(ReserveSignActivity.class, null);
		PullToRefreshListView signedList = (PullToRefreshListView) signed.findViewById(R.id.activity_reserve_detail_lv);
		AppHost.waitFor(() -> signedList.getRefreshableView().getAdapter() != null && RecommendTest.items(signedList).getCount() == 1);
	}

	@Test
	public void theCommentTabOpensAllCommentsWhereOneIsAdded() {
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		AppHost.tap(page.findViewById(R.id.message_count_desc));
		Activity comments = AppHost.next(page);
		assertEquals(ReserveMessageActivity.class, comments.getClass());
		AppHost.tap(comments.findViewById(R.id.activity_message_view_add));
		// ReserveTest.forResult gets the screen started for a result; its result goes back through
		// ReserveTest.returnResult after it finishes.
		Activity write = ReserveTest.forResult(comments);
		assertEquals(ReserveNewMessageActivity.class, write.getClass());
		((EditText) write.findViewById(R.id.activity_string_new_title)).setText("我带水");
		AppHost.tap(write.findViewById(R.id.activity_string_new_done));
		AppHost.waitFor(write::isFinishing);
		// The server stores the comment before the list is reloaded from the returned result.
		assertEquals("我带水", AppHost.server.state.reserveComments.get(reserve.getString("id")).get(0).getString("message"));
		ReserveTest.returnResult(comments, write);
		PullToRefreshListView list = (PullToRefreshListView) comments.findViewById(R.id.activity_message_view_list);
		AppHost.waitFor(() -> list.getRefreshableView().getAdapter() != null && RecommendTest.items(list).getCount() == 1);
		View row = RecommendTest.items(list).getView(0, null, list.getRefreshableView());
		assertEquals("我带水", ((TextView) row.findViewById(R.id.tvMessage)).getText().toString());
		// A second comment: the reloaded list draws both rows.
		AppHost.tap(comments.findViewById(R.id.activity_message_view_add));
		write = ReserveTest.forResult(comments);
		((EditText) write.findViewById(R.id.activity_string_new_title)).setText("我带球");
		AppHost.tap(write.findViewById(R.id.activity_string_new_done));
		AppHost.waitFor(write::isFinishing);
		ReserveTest.returnResult(comments, write);
		AppHost.waitFor(() -> RecommendTest.items(list).getCount() == 2);
		// The two rows are compared as a set, so the order the list draws them in does not matter.
		Set<String> shown = new HashSet<>();
		for (int i = 0; i < 2; i++) {
			shown.add(((TextView) RecommendTest.items(list).getView(i, null, list.getRefreshableView()).findViewById(R.id.tvMessage)).getText().toString());
		}
		assertEquals(Set.of("我带水", "我带球"), shown);
	}

	@Test
	public void pickAFriendThenSubmitTheInvite() {
		// befriend makes the two users friends on the server; syncFriends must then keep one
		// friend on the device for the picker to list.
		AppHost.server.state.befriend(creator.getString("userId"), player.getString("userId"));
		AppHost.logIn("13800000801", "secret8");
		// The friends kept on the device, as the contacts tab syncs them (func 136).
		assertEquals(1, new UserRepository(RuntimeEnvironment.getApplication()).syncFriends().size());
		AppConfig.reserveParams = new ReserveInfoParams();
		AppConfig.reserveParams.setLimitUser(4);
		Activity result = AppHost.start(ReserveAddPayResultActivity.class, new Intent().putExtra("reserveId", reserve.getString("id")));
		// colse_image on the result screen opens the friend picker for a result.
		AppHost.tap(result.findViewById(R.id.colse_image));
		Activity picker = ReserveTest.forResult(result);
		assertEquals(ReserveAddFriendActivity.class, picker.getClass());
		ListView list = (ListView) picker.findViewById(R.id.post_list);
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
		int at = list.getHeaderViewsCount();
		// The first row after the headers is the one friend; picking it sets the count to "1".
		AppHost.tap(row(list, at));
		assertEquals("1", text(picker, R.id.num_count));
		AppHost.tap(picker.findViewById(R.id.confirm_button));
		ReserveTest.returnResult(result, picker);
		assertEquals("邀请（已邀请1人）", text(result, R.id.invite_count_text));
		// The invitee's icon reopens the list (mode 2); back from it keeps the invitee as picked.
		ViewGroup invitees = result.findViewById(R.id.invitee_container);
		AppHost.tap(invitees.getChildAt(0).findViewById(R.id.icon));
		Activity again = ReserveTest.forResult(result);
		// The picker reopened from an invitee's icon gets mode 2.
		assertEquals(2, again.getIntent().getIntExtra("mode", 0));
		again.onBackPressed();
		ReserveTest.returnResult(result, again);
		assertEquals("邀请（已邀请1人）", text(result, R.id.invite_count_text));

		AppHost.tap(result.findViewById(R.id.back_button2));
		assertEquals(ReserveShareActivity.class, AppHost.next(result).getClass());
		// Submitting stores the invitee with the player's phone taken from the picked friend.
		assertEquals(player.getString("phone"), AppHost.server.state.reserveInvitees.get(reserve.getString("id")).get(player.getString("userId")).getString("phone"));
	}

	@Test
	public void thePlayerTabOpensThePlayersScreen() {
		addPlayer(player, 1);
		AppHost.logIn("13800000802", "secret8");
		Activity page = open();
		// The first tap on the count shows the players inside the page: the organiser first, then
		// the player.
		AppHost.tap(page.findViewById(R.id.player_count_desc));
		AppHost.waitFor(() -> ((android.view.ViewGroup) page.findViewById(R.id.player_list_container)).getChildCount() == 2);
		View organiser = ((android.view.ViewGroup) page.findViewById(R.id.player_list_container)).getChildAt(0);
		assertEquals("发起人", ((TextView) organiser.findViewById(R.id.field_1)).getText().toString());
		// A second tap on the same view opens the players screen, which lists both with the player
		// in row 1.
		AppHost.tap(page.findViewById(R.id.player_count_desc));
		Activity players = AppHost.next(page);
		assertEquals(ReservePlayerListActivity.class, players.getClass());
		ListView list = (ListView) players.findViewById(R.id.activity_reserve_detail_lv);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("user0802", ((TextView) row(list, 1).findViewById(R.id.friendNick)).getText().toString());
	}

	@Test
	public void aFullReservationTakesNoMoreAndARemovedPlayerCannotRejoin() {
		reserve.put("limitUser", 2);
		// Status 0 marks the player as removed: the page then shows no button at all.
		addPlayer(player, 0);
		JSONObject third = AppHost.seedUser("13800000803", "secret8", 1);
		JSONObject invited = new JSONObject();
		AppHost.server.state.reserveInvitees.computeIfAbsent(reserve.getString("id"), k -> new LinkedHashMap<>()).put(third.getString("userId"), invited);
		AppHost.logIn("13800000802", "secret8");
		// Removed (0): no button.
		Activity page = open();
		assertEquals(View.GONE, page.findViewById(R.id.submit_reserve).getVisibility());

		// The invitee takes the last place; a newcomer then finds it full: no button.
		JSONObject me = AppHost.server.state.users.get(third.getString("userId"));
		AppHost.logIn("13800000803", "secret8");
		Activity invitee = open();
		AppHost.tap(invitee.findViewById(R.id.submit_reserve));
		// The invitee's accept fills the last place; the removed player is not counted, so the
		// count is 2/2.
		AppHost.waitFor(() -> playerOnServer(me) != null && playerOnServer(me).getIntValue("status") == 1);
		AppHost.seedUser("13800000804", "secret8", 1);
		AppHost.logIn("13800000804", "secret8");
		Activity full = open();
		// A fourth user finds the reservation full and gets no button.
		assertEquals(View.GONE, full.findViewById(R.id.submit_reserve).getVisibility());
		assertEquals("人数  2/2", text(full, R.id.player_count_desc));
	}

	/** The last message the app handed to chat (the chat service sends them; here they wait unsent). */
	static BaseMessage lastSent() {
		try {
			// pendingMessages is a private field of the MessageManager singleton, read by
			// reflection; the last entry is the latest message.
			Field pending = MessageManager.class.getDeclaredField("pendingMessages");
			pending.setAccessible(true);
			List<?> list = (List<?>) pending.get(MessageManager.getInstance(RuntimeEnvironment.getApplication()));
			return list.isEmpty() ? null : (BaseMessage) list.get(list.size() - 1);
		} catch (ReflectiveOperationException e) {
			// Reflection errors become an AssertionError, so the test fails without callers
			// declaring them.
			throw new AssertionError(e);
		}
	}

	@Test
	public void recommendMyReservationToSomeone() {
		AppHost.server.state.befriend(creator.getString("userId"), player.getString("userId"));
		AppHost.logIn("13800000801", "secret8");
		// The friends must be on the device before the profile shows its button for reservations.
		new UserRepository(RuntimeEnvironment.getApplication()).syncFriends();
		// From the friend's profile; a new reservation from there invites that friend.
		UserInfoActivity profile = PeopleTest.profile(player.getString("userId"));
		AppHost.tap(profile.findViewById(R.id.btn_other));
		Activity pick = AppHost.next(profile);
		assertEquals(ReserveAddRecommendActivity.class, pick.getClass());
		// The right button starts ReserveAddActivity with the friend already set as the invitee.
		AppHost.tap(((BaseActivity) pick).getRightButton());
		assertEquals(ReserveAddActivity.class, AppHost.next(pick).getClass());
		assertEquals(player.getString("userId"), AppConfig.reserveParams.getInvitee().get(0).getUserId());
		PullToRefreshListView list = (PullToRefreshListView) pick.findViewById(R.id.list);
		AppHost.waitFor(() -> list.getRefreshableView().getAdapter() != null && RecommendTest.items(list).getCount() == 1);
		// The pick screen then lists the creator's one reservation; item_reserve_left selects it
		// and add_button sends a type 401 invite for it to the friend and finishes.
		AppHost.tap(row(list.getRefreshableView(), list.getRefreshableView().getHeaderViewsCount()).findViewById(R.id.item_reserve_left));
		AppHost.tap(pick.findViewById(R.id.add_button));
		assertTrue(pick.isFinishing());
		ReserveInviteMessage sent = (ReserveInviteMessage) lastSent();
		assertEquals(401, sent.getType());
		assertEquals(player.getString("userJid"), sent.getTargetJid());
		assertEquals(reserve.getString("id"), sent.getReserveId());
	}

	@Test
	public void aReplyToACommentTellsItsWriter() {
		// A comment by the player placed on the server, so the creator's page starts with one
		// comment.
		JSONObject comment = new JSONObject();
		comment.put("id", AppHost.server.state.newId());
		comment.put("userId", player.getString("userId"));
		comment.put("message", "几点集合？");
		comment.put("createTime", System.currentTimeMillis());
		AppHost.server.state.reserveComments.computeIfAbsent(reserve.getString("id"), k -> new java.util.ArrayList<>()).add(comment);
		AppHost.logIn("13800000801", "secret8");
		Activity page = open();
		AppHost.tap(((android.view.ViewGroup) page.findViewById(R.id.message_list_container)).getChildAt(0));
		// Tapping the comment prefills "回复" plus the writer's nickname and a colon; the reply text
		// is appended after it.
		assertEquals("回复user0802:", text(page, R.id.post_comment_content));
		((EditText) page.findViewById(R.id.post_comment_content)).append("七点");
		AppHost.tap(page.findViewById(R.id.share));
		AppHost.waitFor(() -> "留言  2".equals(text(page, R.id.message_count_desc)));
		// Sending the reply raises the count to 2 and sends a type 410 message to the comment's
		// writer.
		AppHost.waitFor(() -> lastSent() != null && lastSent().getType() == 410);
		assertEquals(player.getString("userJid"), lastSent().getTargetJid());
	}

	@Test
	public void theCreatorInvitesMoreFromSignUpManagement() {
		AppHost.server.state.befriend(creator.getString("userId"), player.getString("userId"));
		AppHost.logIn("13800000801", "secret8");
		new UserRepository(RuntimeEnvironment.getApplication()).syncFriends();
		Activity page = open();
		waitForButton(page, "报名管理");
		AppHost.tap(page.findViewById(R.id.submit_reserve));
		Activity manage = AppHost.next(page);
		AppHost.tap(manage.findViewById(R.id.btn_right));
		Activity picker = ReserveTest.forResult(manage);
		// The picker opened from sign-up management gets mode 3.
		assertEquals(3, picker.getIntent().getIntExtra("mode", 0));
		ListView list = (ListView) picker.findViewById(R.id.post_list);
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
		AppHost.tap(row(list, list.getHeaderViewsCount()));
		AppHost.tap(picker.findViewById(R.id.confirm_button));
		// Confirming there sends the type 401 invite at once, before the result goes back.
		assertEquals(401, lastSent().getType());
		assertEquals(player.getString("userJid"), lastSent().getTargetJid());
		assertEquals(reserve.getString("id"), ((ReserveInviteMessage) lastSent()).getReserveId());
		ReserveTest.returnResult(manage, picker);
		// Once the picker's result is handed back, the management screen finishes.
		assertTrue(manage.isFinishing());
	}
}

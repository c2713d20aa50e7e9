package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.activity.user.MatchContactActivity;
import cn.calritro.kindling.activity.user.UserAddSearchActivity;
import cn.calritro.kindling.activity.message.ChatActivity;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.activity.user.UserInfoDetailActivity;
import cn.calritro.kindling.activity.user.UserRelationActivity;
import cn.calritro.kindling.bean.message.AddRequestMessage;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.service.RemoteMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Set;

import kindling.stub.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
	/**
	 * Numeric view ids for findViewById; NICKNAME is read on the profile and on the profile opened
	 * from search.
	 */
	static final int NICKNAME = 2131099724;
	/**
	 * The marks container, whose last child holds the add button; new marks are inserted before
	 * it.
	 */
	static final int MARKS = 2131099875;
	/**
	 * Per-mark count of users who care for it; it is hidden when nobody does.
	 */
	static final int MARK_COUNT = 2131099877;
	static final int ROW_NICKNAME = 2131099807;
	JSONObject me;
	JSONObject other;
	State state;

	@Before
	public void logIn() throws Exception {
		state = AppHost.startServerForNewProcess().state;
		me = AppHost.seedUser("13900000001", "pw1", 1);
		other = AppHost.seedUser("13900000002", "pw2", 1);
		// Set after seeding so the profile has an age to show ("27").
		other.put("age", 27);
		AppHost.leaveMessageServiceUnbound();
		AppHost.logIn("13900000001", "pw1");
	}

	@After
	public void stop() {
		AppHost.stopServer();
	}

	String id(JSONObject u) {
		return u.getString("userId");
	}

	static UserInfoActivity profile(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
		intent.putExtra("id", id);
		UserInfoActivity page = AppHost.start(UserInfoActivity.class, intent);
		// The contacts button gets its tag only once the profile has loaded; the tests show 0 for
		// no relation, 1 for friends and 2 for a request sent.
		AppHost.waitFor(() -> page.findViewById(R.id.btn_contacts).getTag() != null);
		return page;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** A 101 from user as the chat connection hands it to the app. */
	void requestArrives(JSONObject from) {
		// The request sets only a remark; requestArrives carries no nickname, which the relations
		// row fills in later.
		AddRequestMessage request = new AddRequestMessage();
		request.setRemark(from.getString("nickname") + "请求添加你为好友");
		RemoteMessage incoming = new RemoteMessage();
		incoming.setType(0);
		// The sender is identified by chat address plus the "/Smack" resource; the body field
		// carries my own address and the sender field the encoded message, the layout MatchTest
		// also uses.
		incoming.setJid(from.getString("userJid") + "/Smack");
		incoming.setBody(me.getString("userJid"));
		incoming.setSender(request.getBody());
		MessageManager.getInstance(RuntimeEnvironment.getApplication()).handleMessage(incoming);
	}

	@Test
	public void profileShowsTheUserAndCounts() throws Exception {
		// One friend and two pending requests for the other user give the counts "(1)" and "(2)"
		// on the profile.
		State.setOf(state.friends, id(other)).add("x1");
		State.setOf(state.friendRequests, id(other)).addAll(Set.of("x2", "x3"));
		// A comma-separated album of two files gives a photo grid of two.
		other.put("album", AppHost.server.base + "/files/a.jpg," + AppHost.server.base + "/files/b.jpg");
		UserInfoActivity page = profile(id(other));
		assertEquals("user0002", text(page, NICKNAME));
		assertEquals("27", text(page, 2131099729));
		assertEquals(0, page.findViewById(R.id.btn_contacts).getTag());
		assertEquals(2, ((GridView) page.findViewById(R.id.fl_photo_con)).getAdapter().getCount());
		AppHost.waitFor(() -> text(page, R.id.v_title_textview).equals("(1)"));
		assertEquals("(2)", text(page, R.id.tv_invitation));
		// A second look counts the first visit.
		UserInfoActivity again = profile(id(other));
		// The first visit is counted, so the second opening shows "(1)".
		AppHost.waitFor(() -> text(again, R.id.tv_review_content).equals("(1)"));
		// Once left, the profile no longer hears pushed messages.
		AppHost.close(again);
		assertFalse(AppHost.listening(again));
	}

	@Test
	public void sendFriendRequest() {
		UserInfoActivity page = profile(id(other));
		assertEquals(0, page.findViewById(R.id.btn_contacts).getTag());
		AppHost.tap(page.findViewById(R.id.btn_contacts));
		AppHost.waitFor(() -> text(page, R.id.btn_contacts).equals("已请求"));
		// The request is stored under the receiver's id, holding the sender's id.
		assertTrue(state.friendRequests.get(id(other)).contains(id(me)));
		// Seen again, the profile shows the request pending.
		assertEquals(2, profile(id(other)).findViewById(R.id.btn_contacts).getTag());
	}

	@Test
	public void acceptRequestMakesFriends() {
		// The request came over chat alone (101), as the contact-matching screen sends it.
		requestArrives(other);
		UserRelationActivity relations = AppHost.start(UserRelationActivity.class, null);
		ListView list = relations.findViewById(R.id.list_view);
		// The row came without a nickname; 133 fills it.
		AppHost.waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.nickname).equals("user0002"));
		AppHost.tap(list.getChildAt(0).findViewById(R.id.btn_apply_action));
		AppHost.waitFor(() -> State.setOf(state.friends, id(me)).contains(id(other)));
		assertTrue(state.friends.get(id(other)).contains(id(me)));
		// Accepting makes the friendship both ways and empties my pending requests.
		assertTrue(State.setOf(state.friendRequests, id(me)).isEmpty());
	}

	@Test
	public void removeFriendClosesProfile() throws Exception {
		State.setOf(state.friends, id(me)).add(id(other));
		State.setOf(state.friends, id(other)).add(id(me));
		UserInfoActivity page = profile(id(other));
		assertEquals(1, page.findViewById(R.id.btn_contacts).getTag());
		// For a friend the same button opens the chat.
		AppHost.tap(page.findViewById(R.id.btn_contacts));
		assertEquals(ChatActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		// This button then a confirm in the dialog removes the friend; the page finishes once the
		// server replies.
		AppHost.tap(page.findViewById(R.id.btn_public_right2));
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_confirm_btn));
		AppHost.waitFor(page::isFinishing);
		assertFalse(state.friends.get(id(me)).contains(id(other)));
		assertFalse(state.friends.get(id(other)).contains(id(me)));
		// A pair already apart is done too.
		assertEquals(0, AppHost.post("139", id(me), id(other)).getIntValue("code"));
	}

	@Test
	public void detailScreenRemovesFriend() {
		State.setOf(state.friends, id(me)).add(id(other));
		State.setOf(state.friends, id(other)).add(id(me));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoDetailActivity.class);
		// The detail page takes the user record from request 134 as a JSON string in the
		// "userInfo" extra.
		intent.putExtra("userInfo", AppHost.post("134", id(me), JSON.parseObject("{\"userId\":\"" + id(other) + "\"}")).getJSONObject("result").toJSONString());
		UserInfoDetailActivity detail = AppHost.start(UserInfoDetailActivity.class, intent);
		assertEquals("删除好友", text(detail, R.id.btn_contacts));
		AppHost.tap(detail.findViewById(R.id.btn_contacts));
		AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		AppHost.waitFor(detail::isFinishing);
		// After removing the friend, the detail page finishes with result code 2.
		assertEquals(2, shadowOf(detail).getResultCode());
		assertFalse(state.friends.get(id(me)).contains(id(other)));
	}

	@Test
	public void addAndCareForMark() {
		UserInfoActivity page = profile(id(other));
		ViewGroup marks = page.findViewById(MARKS);
		// The last child holds the add button, so the first mark makes two children.
		AppHost.tap(marks.getChildAt(marks.getChildCount() - 1).findViewById(R.id.tv_markadd));
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.dialog_edit)).setText("前锋");
		AppHost.tap(dialog.findViewById(R.id.dialog_submit_btn));
		AppHost.waitFor(() -> marks.getChildCount() == 2);
		JSONObject mark = state.marks.values().iterator().next();
		assertEquals("前锋", mark.getString("markName"));
		assertEquals(id(other), mark.getString("markOwner"));
		assertEquals(id(me), mark.getString("createUser"));
		assertEquals("前锋", text(marks.getChildAt(0), R.id.v_text_3));
		// A second mark on the same visit is a mark of its own.
		AppHost.tap(marks.getChildAt(marks.getChildCount() - 1).findViewById(R.id.tv_markadd));
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.dialog_edit)).setText("中锋");
		AppHost.tap(dialog.findViewById(R.id.dialog_submit_btn));
		AppHost.waitFor(() -> marks.getChildCount() == 3);
		// Each new mark goes before the add button, so earlier marks keep their place.
		assertEquals("前锋", text(marks.getChildAt(0), R.id.v_text_3));
		assertEquals("中锋", text(marks.getChildAt(1), R.id.v_text_3));

		// Tapping a mark toggles caring for it: the first tap shows a count of 1, the second hides
		// the count and empties the store's set.
		AppHost.tap(marks.getChildAt(0));
		AppHost.waitFor(() -> text(marks.getChildAt(0), MARK_COUNT).equals("1"));
		assertEquals(Set.of(id(me)), state.markCares.get(mark.getString("id")));
		AppHost.tap(marks.getChildAt(0));
		AppHost.waitFor(() -> marks.getChildAt(0).findViewById(MARK_COUNT).getVisibility() == View.GONE);
		assertTrue(state.markCares.get(mark.getString("id")).isEmpty());
		// Caring twice is refused.
		AppHost.post("159", id(me), JSON.parseObject("{\"markId\":\"" + mark.getString("id") + "\",\"addUser\":\"" + id(me) + "\"}"));
		// The first 159 adds my care again; a second identical one is refused with code 3.
		assertEquals(3, AppHost.post("159", id(me), JSON.parseObject("{\"markId\":\"" + mark.getString("id") + "\",\"addUser\":\"" + id(me) + "\"}")).getIntValue("code"));
	}

	@Test
	public void searchUsersAndOpenOne() {
		AppHost.seedUser("13900000003", "pw3", 1).put("nickname", "Kestrel");
		UserRelationActivity relations = AppHost.start(UserRelationActivity.class, null);
		AppHost.tap(relations.findViewById(R.id.button_add_friend));
		UserAddSearchActivity search = (UserAddSearchActivity) AppHost.next(relations);
		EditText input = search.findViewById(R.id.text_input);
		// The search text differs in case from the query above it, so the match must ignore case.
		input.setText("kestrel".toUpperCase().substring(0, 1) + "estrel");
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ListView list = search.findViewById(R.id.list_data);
		AppHost.waitFor(() -> list.getChildCount() == 1);
		assertEquals("Kestrel", text(list.getChildAt(0), ROW_NICKNAME));
		AppHost.tapRow(list, 0);
		Activity page = AppHost.next(search);
		AppHost.waitFor(() -> text(page, NICKNAME).equals("Kestrel"));
		// By phone, the caller itself is not listed.
		input.setText("139000000");
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The phone prefix matches all three seeded users; leaving out the caller leaves 2 rows.
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
	}

	/** The phone's address book, as the contacts provider answers the phone query. */
	public static class Contacts extends AppHost.RowsProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// MatrixCursor takes the caller's projection, so each row's three values must line up
			// with its three columns; a projection of another width would make addRow throw.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {1, "Friend", "13900000003"});
			// Phone numbers come in mixed formats with spaces, dashes and a country prefix; the
			// test below shows them reduced to bare digits.
			cursor.addRow(new Object[] {2, "Nobody", "137 0000 0000"});
			cursor.addRow(new Object[] {3, "Stranger", "+86 139-0000-0002"});
			return cursor;
		}
	}

	@Test
	public void matchContactsSortsRegisteredThenOthersThenFriends() {
		JSONObject friend = AppHost.seedUser("13900000003", "pw3", 1);
		State.setOf(state.friends, id(me)).add(id(friend));
		State.setOf(state.friends, id(friend)).add(id(me));
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		UserRelationActivity relations = AppHost.start(UserRelationActivity.class, null);
		AppHost.tap(relations.findViewById(R.id.button_invite));
		MatchContactActivity match = (MatchContactActivity) AppHost.next(relations);
		ListView list = match.findViewById(R.id.list_data);
		// The first row is the registered non-friend, ordered first and offered a friend request;
		// the wait also covers the button text being set after the server replies.
		AppHost.waitFor(() -> list.getChildCount() == 3 && text(list.getChildAt(0), R.id.btn_action).equals("加好友"));
		assertEquals("13900000002", text(list.getChildAt(0), R.id.tv_phone));
		// "137 0000 0000" becomes 13700000000, a number with no account, so it is offered an
		// invitation.
		assertEquals("13700000000", text(list.getChildAt(1), R.id.tv_phone));
		assertEquals("邀请", text(list.getChildAt(1), R.id.btn_action));
		// The contact who is already a friend comes last, marked as added.
		assertEquals("Friend", text(list.getChildAt(2), R.id.ItemText));
		assertEquals("已添加", text(list.getChildAt(2), R.id.btn_action));
	}
}

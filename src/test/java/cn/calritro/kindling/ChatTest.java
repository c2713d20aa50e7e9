/*
 * Robolectric tests of chat, where messages pass through a real XMPP server (prosody behind its
 * relay) started before the class. Each test gets a fresh stub backend. It also gets cleared app
 * singletons, so nothing from the previous test's connection or message store survives.
 * logInWithService seeds ME and FRIEND as friends and hands KindlingService's binder to the app's
 * bind. It then logs ME in through the screens, waits for the app's XMPP session to authenticate
 * and connects FRIEND's own plain Smack client. Tests check what FRIEND's packet collector
 * receives, the chat list's rows, the local message store, unread counts and the backend's stored
 * uploads. After each test the app settles, both XMPP sessions close and the backend stops.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.aframework.xmpp.XmppHolder;
import cn.calritro.kindling.activity.ContactSearchActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.manage.ManageMainActivity;
import cn.calritro.kindling.activity.message.ChatActivity;
import cn.calritro.kindling.activity.message.ChooseFriendActivity;
import cn.calritro.kindling.activity.message.ChooseReserveActivity;
import cn.calritro.kindling.activity.message.ImageMessageItem;
import cn.calritro.kindling.adapter.MessageAdapter;
import cn.calritro.kindling.bean.ContactItem;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ImageMessage;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.service.KindlingService;
import cn.calritro.kindling.service2.MessageService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.rockerhieu.emojicon.emoji.Emojicon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kindling.stub.Prosody;
import kindling.stub.XmppRelay;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
	static final String ME = "13800000091";
	static final String FRIEND = "13800000092";
	static final String FRIEND_JID = FRIEND + "@localhost";
	/** The friend's own device: a plain XMPP client straight to prosody. */
	XMPPConnection friend;
	/** ME's role; 2 runs stadium s1. */
	int myRole = 1;

	/**
	 * Prosody and its relay serve the whole class. Only the backend and the singletons are renewed
	 * per test.
	 */
	@BeforeClass
	public static void chatServer() throws Exception {
		Prosody.ensureRunning();
		XmppRelay.ensureStarted();
	}

	/** A fresh backend and process for each test: the app's singletons hold the last test's connection and store. */
	@Before
	public void freshProcess() throws Exception {
		AppHost.startServer();
		// Clearing each static instance field makes the next getInstance call build a new object
		// for this test's application.
		for (Class<?> type : new Class<?>[] {MessageManager.class, XmppHolder.class}) {
			Field instance = type.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		// A static collection outlives the test, so entries from earlier tests are removed here.
		MessageService.messageDigests.clear();
	}

	@After
	public void hangUp() {
		// Settling first lets pending app work finish while the XMPP session and the backend still
		// exist.
		AppHost.settle();
		// The listener is removed before disconnecting, so the app is not told of this deliberate
		// hang-up.
		XmppHolder.getInstance().setConnectionListener(null);
		XmppHolder.getInstance().disconnect();
		// friend stays null when a test fails before logInWithService connects it.
		if (friend != null) {
			friend.disconnect();
		}
		AppHost.stopServer();
	}

	/** Two friends; logs ME in to the main screen with the chat service hosted as Android would. */
	MainActivity logInWithService(JSONObject... moreFriends) throws Exception {
		JSONObject me = AppHost.seedUser(ME, "secret1", 1);
		// myRole is 1 unless a test changes it first, as the staff test does with 2.
		me.put("role", myRole);
		me.put("stadiumId", "s1");
		JSONObject other = AppHost.seedUser(FRIEND, "secret2", 1);
		other.put("nickname", "Flint");
		// Friendships are keyed by the userId values the backend's state assigned when seeding.
		AppHost.server.state.befriend(me.getString("userId"), other.getString("userId"));
		for (JSONObject f : moreFriends) {
			AppHost.server.state.befriend(me.getString("userId"), f.getString("userId"));
		}
		// The service is created here, and its static binder is registered so that the app's
		// bindService to KindlingService receives it.
		KindlingService service = Robolectric.buildService(KindlingService.class).create().get();
		Field binder = KindlingService.class.getDeclaredField("binder");
		binder.setAccessible(true);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), KindlingService.class), (IBinder) binder.get(null));
		Activity main = AppHost.logIn(ME, "secret1");
		assertEquals(MainActivity.class, main.getClass());
		// Bound only after login, as Android would once the app binds. The app's XMPP session must
		// then authenticate before the friend connects.
		service.onBind(new Intent());
		AppHost.waitFor(ChatTest::online);
		friend = new XMPPConnection(new ConnectionConfiguration("127.0.0.1", 15222, "localhost"));
		friend.connect();
		// The XMPP password is the stored password field, which seedUser filled with the encrypted
		// form the app sends.
		friend.login(FRIEND, other.getString("password"));
		return (MainActivity) main;
	}

	static boolean online() {
		try {
			// The session's connection is private, so it is read by reflection. Online means it
			// exists and is authenticated.
			Field f = XmppHolder.getInstance().getClass().getDeclaredField("connection");
			f.setAccessible(true);
			XMPPConnection c = (XMPPConnection) f.get(XmppHolder.getInstance());
			return c != null && c.isAuthenticated();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static ChatActivity openChat() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		// These extras name the peer the opened chat talks to, as the contacts list would pass
		// them.
		intent.putExtra("userJid", FRIEND_JID);
		intent.putExtra("userId", AppHost.server.state.userByName(FRIEND).getString("userId"));
		intent.putExtra("userName", FRIEND);
		intent.putExtra("nickname", "Flint");
		return AppHost.start(ChatActivity.class, intent);
	}

	static int rows(ChatActivity chat) {
		return ((ListView) chat.findViewById(R.id.list_view)).getAdapter().getCount();
	}

	@Test
	public void connectsAfterLoginAndSendsAText() throws Exception {
		logInWithService();
		// The collector is made before anything is sent, so the message cannot arrive unseen.
		PacketCollector inbox = friend.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
		ChatActivity chat = openChat();
		((TextView) chat.findViewById(R.id.input_message)).setText("see you at the court");
		AppHost.tap(chat.findViewById(R.id.send_button));
		// The row is checked without waiting, because the chat adds it as the send is tapped.
		assertEquals(1, rows(chat));
		Message got = (Message) inbox.nextResult(5000);
		assertEquals("see you at the court", got.getBody());
		// The sender's address carries a resource after the bare JID, hence startsWith.
		assertTrue(got.getFrom().startsWith(ME + "@localhost"));
		// Page 0 of the local store must already hold the sent text.
		assertEquals("see you at the court", new MessageService(chat).loadMessages(FRIEND_JID, 0).get(0).getBody());
	}

	@Test
	public void receivesATextIntoTheOpenChatAndCountsItUnread() throws Exception {
		logInWithService();
		ChatActivity chat = openChat();
		// A condition that holds at once runs the main looper just once, which lets the chat
		// finish its setup before the friend sends.
		AppHost.waitFor(() -> true);
		Chat session = friend.getChatManager().createChat(ME + "@localhost", null);
		session.sendMessage("ready?");
		AppHost.waitFor(() -> rows(chat) == 1);
		// The count is kept both per peer in MessageService and in total in MessageManager.
		// Leaving the chat clears the per-peer count.
		assertEquals(1, MessageService.getUnreadCount(FRIEND_JID));
		assertEquals(1, MessageManager.getInstance(chat).getUnreadCount());
		chat.onBackPressed();
		assertEquals(0, MessageService.getUnreadCount(FRIEND_JID));
	}

	@Test
	public void historyLoadsTwentyAPageNewestFirst() throws Exception {
		logInWithService();
		MessageService store = new MessageService(RuntimeEnvironment.getApplication());
		// Stores 25 messages with ids 1000 to 1024, alternating direction through i % 2, with m24
		// the newest.
		for (int i = 0; i < 25; i++) {
			BaseMessage m = new BaseMessage();
			m.setId(1000 + i);
			m.setTargetJid(FRIEND_JID);
			m.setDirection(i % 2);
			m.setBody("m" + i);
			m.setTime(new Date());
			store.saveMessage(m);
		}
		ChatActivity chat = openChat();
		AppHost.waitFor(() -> rows(chat) == 20);
		ListView list = chat.findViewById(R.id.list_view);
		// The first page holds the newest 20, m5 to m24, oldest at the top: item 0 is m5 and item
		// 19 is m24.
		assertEquals("m24", ((BaseMessage) list.getAdapter().getItem(19)).getBody());
		assertEquals("m5", ((BaseMessage) list.getAdapter().getItem(0)).getBody());
		// Scrolling to the top and then reporting the idle scroll state is what triggers the older
		// page, which adds m0 to m4 for 25 rows.
		list.setSelection(0);
		AppHost.waitFor(() -> list.getFirstVisiblePosition() == 0);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		AppHost.waitFor(() -> rows(chat) == 25);
		assertEquals("m0", ((BaseMessage) list.getAdapter().getItem(0)).getBody());
	}

	/** The contact tab's rows (after the pull-to-refresh header). */
	static ListView contactList(MainActivity main) {
		Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_contact);
		// The inner ListView's adapter positions include the pull-to-refresh header, so its row
		// indexes are offset by it.
		return ((PullToRefreshListView) tab.getView().findViewById(R.id.contactListView)).getRefreshableView();
	}

	static int friendRow(ListView list, String name, int unread) {
		// Gives the position of the first contact with both that name and that unread count, or -1
		// when none matches or the adapter is not set yet.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof ContactItem && name.equals(((ContactItem) item).getName())
					&& ((ContactItem) item).getNewMessageCount() == unread) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void contactsTabListsFriendsWithUnreadAndOpensTheChat() throws Exception {
		MainActivity main = logInWithService();
		// This tab is the contacts tab, whose list the following lines read.
		AppHost.tap(main.findViewById(R.id.message_tab_fourth));
		ListView list = contactList(main);
		AppHost.waitFor(() -> friendRow(list, "Flint", 0) >= 0);
		friend.getChatManager().createChat(ME + "@localhost", null).sendMessage("court 3 at eight");
		// The friend's message must raise that contact's unread count from 0 to 1.
		AppHost.waitFor(() -> friendRow(list, "Flint", 1) >= 0);
		int row = friendRow(list, "Flint", 1);
		AppHost.tapRow(list, row);
		ChatActivity chat = (ChatActivity) AppHost.next(main);
		AppHost.waitFor(() -> rows(chat) == 1);
		assertEquals("court 3 at eight", ((BaseMessage) ((ListView) chat.findViewById(R.id.list_view)).getAdapter().getItem(0)).getBody());
		// Opening the chat from the row clears that peer's unread count.
		assertEquals(0, MessageService.getUnreadCount(FRIEND_JID));
	}

	/** Takes a photo through the options panel; returns the chat message the friend receives. */
	Message sendPicture(ChatActivity chat) {
		PacketCollector inbox = friend.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
		AppHost.tap(chat.findViewById(R.id.toggle_options_view));
		AppHost.tap(chat.findViewById(R.id.chat_pick_view));
		// The request is taken for its intent, so the photo can be delivered as the camera's
		// answer.
		Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
		// Popping the plain start queue as well keeps later next(chat) calls from returning the
		// camera intent.
		shadowOf(chat).getNextStartedActivity(); // the camera, answered here
		Intent photo = new Intent();
		// The photo comes as an 8 by 8 bitmap in the data extra, the form a camera returns without
		// a file.
		photo.putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, photo);
		// The row appears at once, and the chat message is sent only after the upload, so its
		// arrival is polled.
		assertEquals(1, rows(chat));
		Message[] sent = new Message[1];
		AppHost.waitFor(() -> (sent[0] = (Message) inbox.pollResult()) != null);
		return sent[0];
	}

	@Test
	public void picturePicksUploadsAndSendsItsUrl() throws Exception {
		logInWithService();
		Message got = sendPicture(openChat());
		// The body is JSON: t carries the message type, 201 for this picture, and p the payload
		// with the uploaded url.
		String url = JSON.parseObject(got.getBody()).getJSONObject("p").getString("url");
		assertEquals("201", JSON.parseObject(got.getBody()).getString("t"));
		// The backend must hold non-empty bytes under the url that was sent.
		assertTrue(AppHost.server.stored(url).length > 0);
	}

	@Test
	public void twoPicturesPickedInARowEachGetTheirOwnUrl() throws Exception {
		logInWithService();
		ChatActivity chat = openChat();
		AppHost.tap(chat.findViewById(R.id.toggle_options_view));
		AppHost.tap(chat.findViewById(R.id.chat_pick_view));
		// The same request is answered twice without a second tap, so the two pictures must not
		// share an upload or a url.
		Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
		for (int i = 0; i < 2; i++) {
			Intent photo = new Intent();
			photo.putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
			shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, photo);
		}
		ListAdapter rows = ((ListView) chat.findViewById(R.id.list_view)).getAdapter();
		AppHost.waitFor(() -> ((ImageMessage) rows.getItem(0)).getUrl() != null && ((ImageMessage) rows.getItem(1)).getUrl() != null);
		assertNotEquals(((ImageMessage) rows.getItem(0)).getUrl(), ((ImageMessage) rows.getItem(1)).getUrl());
	}

	@Test
	public void aPictureWhoseUploadFailsStopsPolling() throws Exception {
		logInWithService();
		ChatActivity chat = openChat();
		// With the backend stopped before the pick, the picture's upload fails. hangUp's later
		// stopServer finds no server and skips it.
		AppHost.stopServer();
		sendPicture(chat);
		// Advancing the looper clock a second lets any posted polling step run before the check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Field items = MessageAdapter.class.getDeclaredField("messageViews");
		items.setAccessible(true);
		// The adapter's private list of row items holds the picture's item at 0.
		Object row = ((List<?>) items.get(((ListView) chat.findViewById(R.id.list_view)).getAdapter())).get(0);
		Field handler = ImageMessageItem.class.getDeclaredField("handler");
		handler.setAccessible(true);
		// No message of code 1 may remain queued on the item's handler once the upload has failed.
		assertFalse(((Handler) handler.get(row)).hasMessages(1));
	}

	/** The gallery: its entry has no file path, so the picture is read as a stream. */
	public static class Gallery extends AppHost.RowsProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// One row whose only column is null, so the app finds no file path for the picked
			// entry.
			cursor.addRow(new Object[] {null});
			return cursor;
		}
	}

	@Test
	public void galleryPictureWithoutAFilePathIsSent() throws Exception {
		logInWithService();
		ChatActivity chat = openChat();
		PacketCollector inbox = friend.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
		// Registered under MediaStore's authority, so the app's query for the picked uri reaches
		// Gallery.
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
		Uri picture = Uri.parse("content://media/external/images/media/7");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// The stream the app opens for the picked uri yields a real 8 by 8 PNG.
		shadowOf(chat.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
		AppHost.tap(chat.findViewById(R.id.toggle_options_view));
		AppHost.tap(chat.findViewById(R.id.chat_send_view));
		Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
		shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
		Message[] sent = new Message[1];
		AppHost.waitFor(() -> (sent[0] = (Message) inbox.pollResult()) != null);
		// Type 201, the same as a camera picture, shows the stream was read and uploaded.
		assertEquals("201", JSON.parseObject(sent[0].getBody()).getString("t"));
	}

	@Test
	public void tappedPictureOpensTheViewerWhereALongPressSavesIt() throws Exception {
		logInWithService();
		ChatActivity chat = openChat();
		String url = JSON.parseObject(sendPicture(chat).getBody()).getJSONObject("p").getString("url");
		ListView list = chat.findViewById(R.id.list_view);
		AppHost.waitFor(() -> list.getChildCount() == 1);
		// Saving needs mounted external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppHost.tap(list.getChildAt(0).findViewById(R.id.msg_click_area));
		Activity viewer = AppHost.next(chat);
		assertEquals(url, ((TextView) viewer.findViewById(R.id.tv_titile)).getText().toString());
		View photo = ((ViewGroup) viewer.findViewById(R.id.view_pager)).getChildAt(0);
		// A press with no release, followed by two seconds of looper time, counts as a long press.
		photo.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 4, 4, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		AppHost.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		// The saved file is named by the url's last path segment, inside the tiyujieimage folder.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "tiyujieimage/" + url.substring(url.lastIndexOf('/') + 1)).length() > 0);
	}

	/** The first emoji grid with emoji in it (the recents page starts empty). */
	static GridView grid(View v) {
		// Searches depth first and skips grids with no items, such as an empty recents page.
		if (v instanceof GridView && ((GridView) v).getAdapter() != null && ((GridView) v).getAdapter().getCount() > 0) {
			return (GridView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			GridView g = grid(((ViewGroup) v).getChildAt(i));
			if (g != null) {
				return g;
			}
		}
		return null;
	}

	@Test
	public void emojiPanelTapGoesIntoTheInput() throws Exception {
		logInWithService();
		PacketCollector inbox = friend.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
		ChatActivity chat = openChat();
		AppHost.tap(chat.findViewById(R.id.toggle_emoji_view));
		AppHost.waitFor(() -> grid(chat.findViewById(R.id.emoji_panel_layout)) != null);
		assertTrue(chat.findViewById(R.id.emoji_panel_layout).isShown());
		GridView emojis = grid(chat.findViewById(R.id.emoji_panel_layout));
		String emoji = ((Emojicon) emojis.getAdapter().getItem(0)).getEmoji();
		// The first emoji is tapped as a grid item, which must put exactly that emoji into the
		// input.
		AppHost.tapRow(emojis, 0);
		TextView input = chat.findViewById(R.id.input_message);
		assertEquals(emoji, input.getText().toString());
		AppHost.tap(chat.findViewById(R.id.send_button));
		assertEquals(emoji, ((Message) inbox.nextResult(5000)).getBody());
	}

	@Test
	public void aLoginElsewhereReachesTheAppAsType999() throws Exception {
		logInWithService();
		// A thread-safe list, because the listener adds to it and waitFor reads it on the test
		// thread.
		List<Integer> types = new CopyOnWriteArrayList<>();
		MessageManager.getInstance(RuntimeEnvironment.getApplication()).addListener(new MessageListener2() {
			public void onMessageReceived(BaseMessage m) {
				types.add(m.getType());
			}

			public void onUnreadChanged(int unread) {
			}

			public void onUnreadUpdated(int unread) {
			}
		});
		XMPPConnection elsewhere = new XMPPConnection(new ConnectionConfiguration("127.0.0.1", 15222, "localhost"));
		elsewhere.connect();
		// The same account logs in from a second resource, phone2, which the app must report as a
		// message of type 999.
		elsewhere.login(ME, AppHost.server.state.userByName(ME).getString("password"), "phone2");
		AppHost.waitFor(() -> types.contains(999));
		elsewhere.disconnect();
	}

	@Test
	public void forwardsAFriendsCardChosenFromThePicker() throws Exception {
		logInWithService();
		PacketCollector inbox = friend.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
		ChatActivity chat = openChat();
		AppHost.tap(chat.findViewById(R.id.toggle_options_view));
		AppHost.tap(chat.findViewById(R.id.chat_forward_friend_view));
		ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
		// Both the friend picker and the reservation picker are asked for with request code 9002.
		assertEquals(9002, asked.requestCode);
		// The picker runs as its own screen, and its result code and intent are handed back to the
		// chat by hand.
		Activity picker = AppHost.start(ChooseFriendActivity.class, asked.intent);
		ListView friends = picker.findViewById(R.id.list_view);
		AppHost.waitFor(() -> friends.getAdapter() != null && friends.getChildCount() == 1);
		assertEquals("Flint", ((TextView) friends.getChildAt(0).findViewById(R.id.nickname)).getText().toString());
		AppHost.tap(friends.getChildAt(0));
		assertTrue(picker.isFinishing());
		shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(1, rows(chat));
		Message got = (Message) inbox.nextResult(5000);
		// Type 302 carries the chosen friend's card, whose userJid must be FRIEND's.
		assertEquals("302", JSON.parseObject(got.getBody()).getString("t"));
		assertEquals(FRIEND_JID, JSON.parseObject(got.getBody()).getJSONObject("p").getString("userJid"));
	}

	@Test
	public void forwardsAReservationChosenFromThePicker() throws Exception {
		logInWithService();
		// The reservation starts 86400000 ms, one day, from now and ends 90000000 ms, 25 hours,
		// from now, so it is upcoming.
		JSONObject reserve = new JSONObject(true);
		reserve.put("id", AppHost.server.state.newId());
		reserve.put("title", "周六羽毛球");
		reserve.put("createUser", AppHost.server.state.userByName(ME).getString("userId"));
		reserve.put("stadiumName", "五四广场羽毛球馆");
		reserve.put("startTime", System.currentTimeMillis() + 86400000L);
		reserve.put("endTime", System.currentTimeMillis() + 90000000L);
		reserve.put("status", 1);
		// Put straight into the backend's reservations, keyed by its id, for the picker to list.
		AppHost.server.state.reserves.put(reserve.getString("id"), reserve);
		PacketCollector inbox = friend.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
		ChatActivity chat = openChat();
		AppHost.tap(chat.findViewById(R.id.toggle_options_view));
		AppHost.tap(chat.findViewById(R.id.chat_forward_reserve_view));
		ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
		assertEquals(9002, asked.requestCode);
		Activity picker = AppHost.start(ChooseReserveActivity.class, asked.intent);
		ListView reserves = picker.findViewById(R.id.list_view);
		AppHost.waitFor(() -> reserves.getAdapter() != null && reserves.getAdapter().getCount() == 1);
		AppHost.tapRow(reserves, 0);
		assertTrue(picker.isFinishing());
		shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(1, rows(chat));
		Message got = (Message) inbox.nextResult(5000);
		// Type 303 carries the chosen reservation, identified by its id in reserveId.
		assertEquals("303", JSON.parseObject(got.getBody()).getString("t"));
		assertEquals(reserve.getString("id"), JSON.parseObject(got.getBody()).getJSONObject("p").getString("reserveId"));
	}

	@Test
	public void searchRowOpensALocalSearchOfFriends() throws Exception {
		JSONObject third = AppHost.seedUser("13800000093", "secret3", 1);
		third.put("nickname", "李明");
		// The third user is passed in to be befriended, so that a local search can find it.
		MainActivity main = logInWithService(third);
		AppHost.tap(main.findViewById(R.id.message_tab_fourth));
		ListView list = contactList(main);
		AppHost.waitFor(() -> friendRow(list, "李明", 0) >= 0);
		// Position 1, counting the pull-to-refresh header, is the search row that opens the search
		// screen.
		AppHost.tapRow(list, 1);
		// A second of looper time lets a delayed start of the search screen run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Activity search = AppHost.next(main);
		assertEquals(ContactSearchActivity.class, search.getClass());
		((TextView) search.findViewById(R.id.cs_keyword)).setText("李");
		ListView found = search.findViewById(R.id.listview);
		// A single match shows the search ran over the friends list.
		AppHost.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
		assertEquals("李明", ((UserInfoBean) found.getAdapter().getItem(0)).getNickname());
	}

	@Test
	public void aUsersBookingReachesTheStadiumStaff() throws Exception {
		myRole = 2;
		MainActivity main = logInWithService();
		JSONObject user = AppHost.seedUser("13900000021", "pw", 1);
		// Creates a booking block and books it as the other user for hours 18 to 19 at stadium s1,
		// through call 202_2.
		String blockId = StaffTest.block(AppHost.server.state, 2, 18).getString("id");
		StaffTest.call("202_2", user.getString("userId"), JSON.parseObject(
				"{'stadiumId':'s1','sportType':'1','blocks':[{'blockId':'" + blockId + "','startTime':18,'endTime':19}]}"));
		// The staff account's app must raise the booking dialog, found by its title.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "预订提醒".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
		// Staff reach their pages from the contacts tab's 场馆服务 row.
		AppHost.tap(main.findViewById(R.id.message_tab_fourth));
		ListView list = contactList(main);
		AppHost.waitFor(() -> friendRow(list, "场馆服务", 0) >= 0 || friendRow(list, "场馆服务", 1) >= 0);
		// The staff row may show 0 or 1 unread, and the count that does not match gives -1, so max
		// picks the row found.
		int row = Math.max(friendRow(list, "场馆服务", 0), friendRow(list, "场馆服务", 1));
		AppHost.tapRow(list, row);
		assertEquals(ManageMainActivity.class, AppHost.next(main).getClass());
	}
}

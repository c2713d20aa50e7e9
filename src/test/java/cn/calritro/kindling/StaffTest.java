/*
 * Robolectric tests for the staff screens: the dashboard of sport cards, the hour-by-field booking
 * grid with its booking, cancel and edit dialogs, the bookings list, and the booking alerts pushed
 * over the chat connection. Each test starts a new server process, keeps its State, logs in the
 * seeded staff account and stops the server afterwards. Tests prepare bookings either by editing
 * State or by posting backend functions such as 903 and 202_2 through call. The grid is reached by
 * dashboard() then grid(), and cells are addressed by hour row and field column. Outcomes are
 * checked on both the screens and the server state.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.activity.manage.ManageApplyListActivity;
import cn.calritro.kindling.activity.manage.ManageMainActivity;
import cn.calritro.kindling.activity.manage.ManageStatusActivity;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.service.RemoteMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {
	/**
	 * The server state of the current test; helpers use it to find blocks and bookings and to
	 * change them directly.
	 */
	State state;

	@Before
	public void logIn() throws Exception {
		// A new server and state for every test, so bookings made in one test never reach another.
		state = AppHost.startServerForNewProcess().state;
		AppHost.leaveMessageServiceUnbound();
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
		// Dates are keyed by this yyyy-MM-dd string; block() drops its dashes to build block ids.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** The contacts tab's 场馆服务 row opens the dashboard this way (ContactItemClickListener). */
	static ManageMainActivity dashboard() {
		ManageMainActivity page = AppHost.start(ManageMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManageMainActivity.class));
		ViewGroup cards = page.findViewById(R.id.activity_manage_container);
		// The dashboard has loaded once both cards are shown (badminton, then tennis).
		AppHost.waitFor(() -> cards.getChildCount() == 2);
		return page;
	}

	@Test
	public void dashboardCountsTheServersBlocks() {
		// Marks the first of today's s1 blocks as booked (status 0 is taken, 1 is free, as the
		// booking tests show) before the dashboard loads.
		state.blocks("s1", today()).getJSONObject(0).put("status", 0);
		ViewGroup cards = dashboard().findViewById(R.id.activity_manage_container);
		View badminton = cards.getChildAt(0);
		assertEquals("羽毛球", text(badminton, R.id.item_manage_title_name));
		// 42 blocks is 14 hours (8:00-22:00) times three fields; with one block taken the card
		// shows 1 booked and 41 free.
		assertEquals("总:42", text(badminton, R.id.item_manage_body_total1));
		assertEquals("订:1", text(badminton, R.id.item_manage_body_apply1));
		assertEquals("余:41", text(badminton, R.id.item_manage_body_free1));
		assertEquals("订:0", text(badminton, R.id.item_manage_body_apply2));
		assertEquals("网球", text(cards.getChildAt(1), R.id.item_manage_title_name));
		assertEquals("总:14", text(cards.getChildAt(1), R.id.item_manage_body_total3));
	}

	/** The grid of the dashboard's first card (badminton at s1: 8:00-22:00, three fields). */
	static ManageStatusActivity grid() {
		ManageMainActivity main = dashboard();
		AppHost.tap(((ViewGroup) main.findViewById(R.id.activity_manage_container)).getChildAt(0).findViewById(R.id.item_manage_btn_open));
		ManageStatusActivity page = (ManageStatusActivity) AppHost.next(main);
		AppHost.waitFor(() -> ((ViewGroup) page.findViewById(R.id.layout_matrix_view)).getChildCount() > 0);
		return page;
	}

	/** The cell of an hour row (0 = 8:00) and a field column. */
	static View cell(ManageStatusActivity page, int row, int col) {
		ViewGroup matrix = page.findViewById(R.id.layout_matrix_view);
		// Goes down the nested layouts of the matrix view to the table whose children are the hour
		// rows.
		ViewGroup table = (ViewGroup) ((ViewGroup) ((ViewGroup) matrix.getChildAt(0)).getChildAt(0)).getChildAt(0);
		// Row 1 is 9:00 and row 4 is 12:00; column c is field index c, which the screens name
		// field c+1 (index 2 is 3号场).
		return ((ViewGroup) table.getChildAt(row)).getChildAt(col).findViewById(R.id.manage_item01);
	}

	static JSONObject block(State state, int field, int hour) {
		// Today's blocks are requested before the lookup by id.
		state.blocks("s1", today());
		// Block ids take the form s1-<yyyyMMdd>-<field>-<hour>, with today's date.
		return state.block("s1-" + today().replace("-", "") + "-" + field + "-" + hour);
	}

	/** Picks the cells and opens the booking dialog on them. */
	static Dialog pick(ManageStatusActivity page, int... cells) {
		// Cells are given as (row, column) pairs; an odd count would read past the end of the
		// array.
		for (int i = 0; i < cells.length; i += 2) {
			AppHost.tap(cell(page, cells[i], cells[i + 1]));
		}
		// The count label gives the number of selected cells, so two pairs must read 2块.
		assertEquals(cells.length / 2 + "块", text(page.getWindow().getDecorView(), R.id.activity_manage_status_count));
		AppHost.tap(page.findViewById(R.id.button_apply));
		return ShadowDialog.getLatestDialog();
	}

	/** Books the cells by hand for a caller; the dialog keeps the name in text_phone, the number in text_name. */
	static Dialog book(ManageStatusActivity page, int... cells) {
		Dialog dialog = pick(page, cells);
		((EditText) dialog.findViewById(R.id.text_phone)).setText("张三");
		((EditText) dialog.findViewById(R.id.text_name)).setText("13700000001");
		AppHost.tap(dialog.findViewById(R.id.button_submit));
		return dialog;
	}

	/** The phone's call log: the last call first. */
	public static class Calls extends AppHost.RowsProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {"13700000001", "张三", CallLog.Calls.INCOMING_TYPE, 2000L});
			cursor.addRow(new Object[] {"13700000009", "赵六", CallLog.Calls.INCOMING_TYPE, 1000L});
			return cursor;
		}
	}

	@Test
	public void offlineBookingTakesTheBlocks() {
		ManageStatusActivity page = grid();
		// Kept so that a new view in its place shows the grid has reloaded after booking.
		View before = cell(page, 1, 0);
		// Registered under the call-log authority so that the dialog's fetch button reads these
		// rows.
		Robolectric.setupContentProvider(Calls.class, CallLog.AUTHORITY);
		// Row 1 is 9:00 in fields 0 and 1, so the dialog offers 09:00 to 10:00.
		Dialog dialog = pick(page, 1, 0, 1, 1);
		assertEquals("09:00", text(dialog.getWindow().getDecorView(), R.id.slot_start_time));
		assertEquals("10:00", text(dialog.getWindow().getDecorView(), R.id.slot_end_time));
		// The caller of the last call.
		AppHost.tap(dialog.findViewById(R.id.button_fetch));
		AppHost.tap(dialog.findViewById(R.id.button_submit));
		AppHost.waitFor(() -> "预订成功".equals(ShadowToast.getTextOfLatestToast()));
		// Only the two chosen fields become booked; field 2 at 9:00 stays free.
		assertEquals(0, block(state, 0, 9).getIntValue("status"));
		assertEquals(0, block(state, 1, 9).getIntValue("status"));
		assertEquals(1, block(state, 2, 9).getIntValue("status"));
		JSONObject apply = state.staffApplies.values().iterator().next();
		assertEquals("张三", apply.getString("userName"));
		assertEquals("13700000001", apply.getString("phone"));
		// After the reload the booked cells read as one booking, offline: view and delete.
		AppHost.waitFor(() -> cell(page, 1, 0) != before);
		AppHost.tap(cell(page, 1, 0));
		// A booked cell swaps the apply button for the cancel and modify buttons.
		assertEquals(View.GONE, page.findViewById(R.id.button_apply).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.activity_manage_status_cancel).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.activity_manage_status_modify).getVisibility());
	}

	@Test
	public void bookingRefusedWhenABlockIsTaken() {
		ManageStatusActivity page = grid();
		// A user takes 2号场 at 10:00 while the grid is open.
		block(state, 1, 10).put("status", 0);
		// Asks for 10:00 in fields 0 and 1, and field 1 was taken after the grid loaded, so the
		// server refuses.
		Dialog dialog = book(page, 2, 0, 2, 1);
		AppHost.waitFor(() -> "预订失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
		// Clearing the toast makes the second wait prove that the retry showed its own failure
		// toast.
		ShadowToast.reset();
		AppHost.tap(dialog.findViewById(R.id.button_submit));
		AppHost.waitFor(() -> "预订失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
		// Neither block of the refused request is taken, and no booking is recorded, even after a
		// retry.
		assertEquals(1, block(state, 0, 10).getIntValue("status"));
		assertTrue(state.staffApplies.isEmpty());
	}

	/** A booking by hand from another device: the grid knows it only from the server (906). */
	String bookElsewhere(int hour, int... fields) throws Exception {
		JSONArray items = new JSONArray();
		for (int f : fields) {
			// One item per field, all at the same hour and one hour long.
			items.add(JSON.parseObject("{'blockId':'" + block(state, f, hour).getString("id") + "','startTime':" + hour + ",'endTime':" + (hour + 1) + ",'status':1}"));
		}
		// A booking by hand (origin 2) for a named caller, made as the staff account and not as a
		// user.
		JSONObject apply = JSON.parseObject("{'stadiumId':'s1','sportType':'1','userName':'李四','phone':'13700000002','origin':2,'status':1,'startTime':" + hour + ",'endTime':" + (hour + 1) + "}");
		apply.put("date", new Date());
		apply.put("items", items);
		// The result is the new booking's id, the key into state.staffApplies.
		return call("903", state.userByName("13800000201").getString("userId"), apply);
	}

	/** A request to the backend stand-in as the app sends it; answers the result. */
	static String call(String func, String user, Object params) throws Exception {
		JSONObject answer = AppHost.post(func, user, params);
		// Any non-zero code fails the test here, so callers only ever see a successful result.
		assertEquals(0, answer.getIntValue("code"));
		return answer.getString("result");
	}

	@Test
	public void cancelOneBlockOfABooking() throws Exception {
		String id = bookElsewhere(12, 0, 1);
		ManageStatusActivity page = grid();
		// Row 4, column 1 is the 12:00 block in field 1.
		AppHost.tap(cell(page, 4, 1));
		AppHost.tap(page.findViewById(R.id.activity_manage_status_modify));
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		// Confirming cancels only the selected block and leaves the other block of the same
		// booking taken.
		AppHost.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
		AppHost.waitFor(() -> "退订成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, block(state, 1, 12).getIntValue("status"));
		assertEquals(0, block(state, 0, 12).getIntValue("status"));
		// The booking stays, with one item left instead of two.
		assertEquals(1, state.staffApplies.get(id).getJSONArray("items").size());
	}

	@Test
	public void editTheBookersContact() throws Exception {
		String id = bookElsewhere(13, 2);
		ManageStatusActivity page = grid();
		// Row 5, column 2 is the 13:00 booking in field 2.
		AppHost.tap(cell(page, 5, 2));
		AppHost.tap(page.findViewById(R.id.activity_manage_status_cancel));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// As in book, the dialog keeps the caller's name in text_phone.
		assertEquals("李四", ((EditText) dialog.findViewById(R.id.text_phone)).getText().toString());
		((EditText) dialog.findViewById(R.id.text_phone)).setText("王五");
		AppHost.tap(dialog.findViewById(R.id.button_submit));
		AppHost.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("王五", state.staffApplies.get(id).getString("userName"));
		// Only the name was changed; the phone number is kept.
		assertEquals("13700000002", state.staffApplies.get(id).getString("phone"));
	}

	@Test
	public void bookingsListAndCall() throws Exception {
		// Changes the first booking's number after it is made, so the call can be traced to that
		// booking and not to the second one, which keeps the default number.
		state.staffApplies.get(bookElsewhere(12, 0, 1)).put("phone", "13700000012");
		bookElsewhere(15, 2);
		ManageMainActivity main = dashboard();
		AppHost.tap(((ViewGroup) main.findViewById(R.id.activity_manage_container)).getChildAt(0).findViewById(R.id.button_apply));
		ManageApplyListActivity page = (ManageApplyListActivity) AppHost.next(main);
		ListView list = ((PullToRefreshListView) page.findViewById(R.id.activity_applylist_list)).getRefreshableView();
		// Counts data rows only, without the list's header and footer views.
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
		// Soonest first: the 12:00 booking, then the 15:00 one; the first one's caller is called.
		View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		// The time comes from four separate text views, joined here into 12:00-13:00.
		assertEquals("12:00-13:00", text(first, R.id.tv_start_hour) + ":" + text(first, R.id.tv_start_minute) + "-" + text(first, R.id.tv_end_hour) + ":" + text(first, R.id.tv_end_minute));
		assertEquals("15", text(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list), R.id.tv_start_hour));
		AppHost.tapRow(list, list.getHeaderViewsCount());
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("拨打电话", shadowOf(confirm).getTitle().toString());
		AppHost.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
		// The call activity may start after the tap returns, so the test waits for it before
		// taking it.
		AppHost.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		Intent call = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13700000012", call.getDataString());
	}

	@Test
	public void aUsersBookingRaisesTheAlert() throws Exception {
		JSONObject user = AppHost.seedUser("13900000011", "pw", 1);
		// A user's booking of field 2 (3号场) from 18:00 to 19:00.
		JSONObject reserve = JSON.parseObject("{'stadiumId':'s1','sportType':'1','blocks':[{'blockId':'" + block(state, 2, 18).getString("id") + "','startTime':18,'endTime':19}]}");
		String reserveId = call("202_2", user.getString("userId"), reserve);
		// The reserve record gives the order id, and the order drives the alert.
		JSONObject order = state.orders.get(state.reserves.get(reserveId).getString("orderId"));
		// Who the server tells: the staff of s1 only, with the booking's blocks.
		List<JSONObject> alerts = state.alertStaff(901, order, List.of(block(state, 2, 18)));
		assertEquals(1, alerts.size());
		// The alert goes to the chat address of the staff account.
		assertEquals("13800000201@localhost", alerts.get(0).getString("to"));
		// The chat connection hands the push to the app, in the background, from an account that is
		// no friend: the notice is titled by its jid and the alert still follows.
		RunningAppProcessInfo process = new RunningAppProcessInfo(RuntimeEnvironment.getApplication().getPackageName(), 1, null);
		// The app is marked as running in the background, where an incoming message also posts a
		// notification.
		process.importance = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
		RemoteMessage incoming = new RemoteMessage();
		incoming.setType(0);
		incoming.setJid("kindling@localhost/server");
		// The test fills the message with the alert's recipient as body and the alert's text as
		// sender.
		incoming.setBody(alerts.get(0).getString("to"));
		incoming.setSender(alerts.get(0).getString("body"));
		MessageManager.getInstance(RuntimeEnvironment.getApplication()).handleMessage(incoming);
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("预订提醒", alert.getTitle().toString());
		assertTrue(alert.getMessage().toString().contains("user0011的预订信息"));
		assertTrue(alert.getMessage().toString().contains("时间:18:00-19:00"));
		// Field index 2 is named 3号场 in the alert.
		assertTrue(alert.getMessage().toString().contains("场地:3号场"));
		NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// The sender is no friend, so the notification is titled with the jid and not with a
		// contact name.
		assertEquals("kindling@localhost/server", shadowOf(notices).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
		// The user cancels: 902.
		incoming.setSender(state.alertStaff(902, order, List.of(block(state, 2, 18))).get(0).getString("body"));
		MessageManager.getInstance(RuntimeEnvironment.getApplication()).handleMessage(incoming);
		AppHost.waitFor(() -> "退订提醒".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
	}

	@Test
	public void gridShowsTodaysBookingAmongMoreThanTen() throws Exception {
		bookElsewhere(12, 0);
		String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
		for (int i = 0; i < 10; i++) {
			// Index i*3 takes a block from every third position of tomorrow's list, which gives
			// ten bookings one block each.
			JSONObject b = state.blocks("s1", tomorrow).getJSONObject(i * 3);
			call("903", state.userByName("13800000201").getString("userId"), JSON.parseObject("{'stadiumId':'s1','sportType':'1','userName':'李四','phone':'13700000002','items':[{'blockId':'" + b.getString("id") + "','startTime':" + b.getIntValue("hour") + ",'endTime':" + (b.getIntValue("hour") + 1) + ",'status':1}]}"));
		}
		// One booking today plus ten tomorrow is eleven, more than the ten a page holds, and
		// today's must still be found.
		ManageStatusActivity page = grid();
		// Row 4, column 0 is the 12:00 booking in field 0 made above.
		AppHost.tap(cell(page, 4, 0));
		assertEquals(View.VISIBLE, page.findViewById(R.id.activity_manage_status_modify).getVisibility());
	}

	@Test
	public void aDateTapShowsThatDaysBookings() throws Exception {
		ManageStatusActivity page = grid();
		String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
		// The booking is made on the server after the grid is already open, so the grid only
		// learns of it by reloading.
		JSONObject b = state.blocks("s1", tomorrow).getJSONObject(3 * 4 + 1);
		call("903", state.userByName("13800000201").getString("userId"), JSON.parseObject("{'stadiumId':'s1','sportType':'1','userName':'李四','phone':'13700000002','items':[{'blockId':'" + b.getString("id") + "','startTime':11,'endTime':12,'status':1}]}"));
		View before = cell(page, 3, 1);
		ViewGroup days = (ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.activity_manage_status_groupbar)).getChildAt(0)).getChildAt(0);
		// Tapping the date chip at index 2 reloads the grid for that day, which replaces the cell
		// views.
		AppHost.tap(days.getChildAt(2));
		AppHost.waitFor(() -> cell(page, 3, 1) != before);
		AppHost.tap(cell(page, 3, 1));
		assertEquals(View.VISIBLE, page.findViewById(R.id.activity_manage_status_modify).getVisibility());
	}

	@Test
	public void aStadiumWithNoBookableDaysStillShowsTodaysGrid() {
		// With no bookable days the date bar is empty, yet today's grid still loads and can be
		// selected.
		state.stadium("s1").put("dayCount", 0);
		ManageStatusActivity page = grid();
		ViewGroup days = (ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.activity_manage_status_groupbar)).getChildAt(0)).getChildAt(0);
		assertEquals(0, days.getChildCount());
		AppHost.tap(cell(page, 4, 0));
		assertEquals("1块", text(page.getWindow().getDecorView(), R.id.activity_manage_status_count));
	}

	@Test
	public void onlyStaffGetTheDashboard() {
		// With role 1 the staff account no longer qualifies, so the dashboard load fails and no
		// cards are added.
		state.userByName("13800000201").put("role", 1);
		ManageMainActivity page = AppHost.start(ManageMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ManageMainActivity.class));
		AppHost.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, ((ViewGroup) page.findViewById(R.id.activity_manage_container)).getChildCount());
	}

	@Test
	public void pullUpAsksTheNextPageOnlyAfterAFullPage() throws Exception {
		// Eleven bookings, one per hour from 8:00 to 18:00 in field 0, one more than a first page
		// of ten.
		for (int hour = 8; hour < 19; hour++) {
			bookElsewhere(hour, 0);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageApplyListActivity.class);
		intent.putExtra("stadiumId", "s1");
		intent.putExtra("sport", "1");
		ManageApplyListActivity page = AppHost.start(ManageApplyListActivity.class, intent);
		PullToRefreshListView pull = page.findViewById(R.id.activity_applylist_list);
		ListView list = pull.getRefreshableView();
		AppHost.waitFor(() -> list.getAdapter() != null && rows(list) == 10);
		// pullUp only notifies the listener, so the mode is set on the view first.
		pull.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pullUp(pull);
		AppHost.waitFor(() -> rows(list) == 11);
		// A second pull past the last page shows the end toast, keeps eleven rows and leaves the
		// list out of its refreshing state.
		RecommendTest.pullFromTheEnd(pull);
		AppHost.waitFor(() -> "没有了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(11, rows(list));
		assertFalse(pull.isRefreshing());
	}

	/** What a released pull from the end does: the list's refresh listener is told. */
	@SuppressWarnings("unchecked")
	static void pullUp(PullToRefreshListView pull) throws Exception {
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
		listener.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener<ListView>) listener.get(pull)).onRefresh(pull);
	}

	static int rows(ListView list) {
		// Data rows only: the adapter's count minus its header and footer views.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}
}

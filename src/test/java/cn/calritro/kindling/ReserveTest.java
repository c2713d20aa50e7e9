/*
 * Drives the court-booking screens end to end under Robolectric, against a fake backend whose
 * orders, balances, blocks and reservations sit in AppHost.server.state and are checked after each
 * step. logIn seeds a user and a balance, openGrid fills the static AppConfig.reserveParams and
 * opens the time grid on tomorrow's tab, and bookTwo picks and submits two adjacent free cells.
 * Each test then follows the screens in turn: with AppHost.next for plain starts, or with
 * startedForResult, forResult and returnResult for screens started for a result. Because
 * AppConfig.reserveParams is static and shared with the screens, it must be set before the grid
 * starts. forget must drop older recorded starts so that later lookups see only new ones.
 */
package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.aframework.view.WheelView;
import cn.calritro.kindling.activity.BaiDuLocationActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddChooseTimeActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddPayActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddPayResultActivity;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.view.matrix.ApplyCell;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReserveTest extends BackendPerClass {
	/** Seeds a user with a balance and logs in through the screens. */
	static String logIn(String phone, float balance) {
		// The same password is used by the login two lines down; the balance goes straight into
		// the fake server state, keyed by the seeded userId.
		JSONObject user = AppHost.seedUser(phone, "secret7", 1);
		AppHost.server.state.balances.put(user.getString("userId"), balance);
		AppHost.leaveMessageServiceUnbound();
		// Drops every start the login screens recorded, so that a later startedForResult cannot
		// return one of them.
		forget(AppHost.logIn(phone, "secret7"));
		return user.getString("userId");
	}

	/** The grid of stadium s2 opened as its page's 预订 button opens it (startMode 2). */
	static Activity openGrid() {
		// A fresh params object, so no stadium, hours or limit left by an earlier test or screen
		// carries into this grid.
		AppConfig.reserveParams = new ReserveInfoParams();
		AppConfig.reserveParams.setLimitUser(4);
		AppConfig.reserveParams.setOnlineApply(true);
		AppConfig.reserveParams.setScope(9);
		AppConfig.reserveParams.setStadiumId("s2");
		AppConfig.reserveParams.setStadiumName("五四广场羽毛球馆");
		AppConfig.reserveParams.setOpenTime(9);
		AppConfig.reserveParams.setCloseTime(21);
		AppConfig.reserveParams.setStadiumDayCount(5);
		// tomorrow returns this same activity once the second day's cells have replaced the first
		// day's.
		return tomorrow(AppHost.start(ReserveAddChooseTimeActivity.class, new Intent().putExtra("startMode", 2)));
	}

	/** Waits for the grid, then picks the second day's tab (a whole day ahead) and waits for its grid. */
	static Activity tomorrow(Activity grid) {
		AppHost.waitFor(() -> !cells(grid).isEmpty());
		// The first cell is kept by identity because the old day's grid is also non-empty; the
		// wait below ends only when index 0 holds a different view object.
		View first = cells(grid).get(0);
		// Day tabs in the midbar are found by their Integer tag, 1 here.
		AppHost.tap(grid.findViewById(R.id.activity_place_schedule_midbar).findViewWithTag(Integer.valueOf(1)));
		AppHost.waitFor(() -> !cells(grid).isEmpty() && cells(grid).get(0) != first);
		return grid;
	}

	/**
	 * Returns the cell views in depth-first child order; an empty list means the matrix has not
	 * been filled yet.
	 */
	static List<View> cells(Activity grid) {
		List<View> found = new ArrayList<>();
		collect(grid.findViewById(R.id.activity_place_schedule_matrix), found);
		return found;
	}

	/**
	 * Descent stops at a view tagged with an ApplyCell, so views inside a cell are never
	 * collected; plain views without that tag are skipped.
	 */
	static void collect(View v, List<View> found) {
		if (v.getTag() instanceof ApplyCell) {
			found.add(v);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), found);
			}
		}
	}

	/** Taps two free cells of one field in adjacent hours and confirms; returns their block ids. */
	static String[] bookTwo(Activity grid) {
		// Tries every ordered pair; a cell never pairs with itself because the start times must
		// differ by one. For example, free cells of one field at 10 and 11 are tapped in that
		// order, and their ids come back earlier-first.
		List<View> cells = cells(grid);
		for (View a : cells) {
			for (View b : cells) {
				ApplyCell x = (ApplyCell) a.getTag(), y = (ApplyCell) b.getTag();
				if (x.getStatus() == 1 && y.getStatus() == 1 && x.getFieldId().equals(y.getFieldId()) && y.getStartTime() == x.getStartTime() + 1) {
					AppHost.tap(a);
					AppHost.tap(b);
					// Fails fast if either tap did not select its cell.
					assertEquals("2", ((TextView) grid.findViewById(R.id.activity_reserve_choose_time_count)).getText().toString());
					AppHost.tap(grid.findViewById(R.id.activity_reserve_add_submit));
					return new String[] {x.getBlockId(), y.getBlockId()};
				}
			}
		}
		throw new AssertionError("no two adjacent free blocks");
	}

	/**
	 * Returns the first order for the user that the map's values yield, so it is only unambiguous
	 * while the user has a single order.
	 */
	static JSONObject order(String userId) {
		for (JSONObject o : AppHost.server.state.orders.values()) {
			if (o.getString("userId").equals(userId)) {
				return o;
			}
		}
		throw new AssertionError("no order");
	}

	/**
	 * Rows are matched on the start of their text child, so any text after the method's name does
	 * not matter.
	 */
	static View paymentRow(Activity pay, String prefix) {
		ViewGroup rows = (ViewGroup) pay.findViewById(R.id.balance_pays);
		for (int i = 0; i < rows.getChildCount(); i++) {
			if (((TextView) rows.getChildAt(i).findViewById(R.id.text)).getText().toString().startsWith(prefix)) {
				return rows.getChildAt(i);
			}
		}
		throw new AssertionError("no payment row " + prefix);
	}

	@Test
	public void bookTwoBlocksOnTheGridAndPayByBalance() {
		String userId = logIn("13800000701", 100);
		Activity grid = openGrid();
		String[] ids = bookTwo(grid);
		Activity pay = AppHost.next(grid);
		assertEquals(ReserveAddPayActivity.class, pay.getClass());
		JSONObject order = order(userId);
		// Two blocks total 80 here; the blocks are already held with status 0 before anything is
		// paid.
		assertEquals(80f, order.getFloatValue("payAmount"), 0);
		assertEquals(0, AppHost.server.state.block(ids[0]).getIntValue("status"));
		assertEquals(0, AppHost.server.state.block(ids[1]).getIntValue("status"));
		assertEquals("80.0", ((TextView) pay.findViewById(R.id.current_money)).getText().toString());

		AppHost.tap(paymentRow(pay, "余额支付"));
		AppHost.tap(pay.findViewById(R.id.square_pay));
		Activity result = AppHost.next(pay);
		assertEquals(ReserveAddPayResultActivity.class, result.getClass());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// 100 minus the 80 paid leaves 20.
		assertEquals(20f, AppHost.server.state.balance(userId), 0);
		assertEquals(1, order.getIntValue("payStatus"));

		// After paying: the options go into the reservation's params.
		AppHost.tap(result.findViewById(R.id.tab_sex2));
		AppHost.tap(result.findViewById(R.id.tab_pay3));
		AppHost.tap(result.findViewById(R.id.tab_age1));
		// tab_sex2 sets sex 1 and tab_pay3 sets payment 2, while the limit is still the 4 set by
		// openGrid.
		assertEquals(1, AppConfig.reserveParams.getSex());
		assertEquals(4, AppConfig.reserveParams.getLimitUser());
		assertEquals(2, AppConfig.reserveParams.getPayment());
		// The limit wheel holds 5 to 10 players: turned to 8, the limit is 8.
		AppHost.tap(result.findViewById(R.id.share_button));
		Dialog limit = ShadowDialog.getLatestDialog();
		((WheelView) limit.findViewById(R.id.wheelView)).setCurrentItem(3);
		AppHost.tap(limit.findViewById(R.id.btn_confirm));
		assertEquals(8, AppConfig.reserveParams.getLimitUser());

		// The booked blocks show as taken on the grid.
		int shown = 0;
		// openGrid resets the params and opens a new grid on the same day, so both booked ids must
		// be among its cells; counting them proves both were found.
		for (View cell : cells(openGrid())) {
			ApplyCell c = (ApplyCell) cell.getTag();
			if (c.getBlockId().equals(ids[0]) || c.getBlockId().equals(ids[1])) {
				assertEquals("已订出", ((TextView) cell.findViewById(R.id.item_middle_hour)).getText().toString());
				assertTrue(!cell.isEnabled());
				shown++;
			}
		}
		assertEquals(2, shown);
	}

	/** The intent of the screen last asked for with a result (the host lists every start, app-wide). */
	static Intent startedForResult(Activity from) {
		// Each poll drains the whole list, keeping the first intent with a non-negative code,
		// which is the newest, since newest come first. A plain startActivity goes through
		// startActivityForResult with code -1, so it is skipped.
		Intent[] found = new Intent[1];
		AppHost.waitFor(() -> {
			for (ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
				if (i.requestCode >= 0 && found[0] == null) {
					found[0] = i.intent;
				}
			}
			return found[0] != null;
		});
		// Clears whatever is left, so that the next lookup sees only later starts.
		forget(from);
		return found[0];
	}

	/** Drops the starts listed so far (newest come first). */
	static void forget(Activity a) {
		// The empty body just drains the queue of result starts.
		while (shadowOf(a).getNextStartedActivityForResult() != null) {
		}
		shadowOf(a).clearNextStartedActivities();
	}

	/** Starts the screen the activity asked for with a result. */
	static Activity forResult(Activity from) {
		Intent started = startedForResult(from);
		try {
			// Starts the class named in the intent's component with that same intent, so its
			// extras reach the new screen; an unknown class becomes a test failure.
			return AppHost.start(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void returnResult(Activity from, Activity to) {
		ShadowActivity shadow = shadowOf(to);
		// The result code and data that to set are delivered to from, with to's own starting
		// intent identifying which start they answer.
		shadowOf(from).receiveResult(to.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
	}

	/** Turns the wheels of the dialog on top (ids and items in pairs) and confirms. */
	static void pickWheels(int... idsAndItems) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Ids sit at even indexes and item indexes at odd ones; an odd-length argument throws on
		// its last id.
		for (int i = 0; i < idsAndItems.length; i += 2) {
			((WheelView) dialog.findViewById(idsAndItems[i])).setCurrentItem(idsAndItems[i + 1]);
		}
		AppHost.tap(dialog.findViewById(R.id.dpd_btn_confirm));
	}

	@Test
	public void createFromTheFormAtAPlaceChosenOnTheMap() {
		String userId = logIn("13800000702", 0);
		// forResult below opens whatever screen this form asks for with a result, here expected to
		// be the map.
		Activity form = AppHost.start(ReserveAddActivity.class, new Intent().putExtra("loadanim", true));
		((EditText) form.findViewById(R.id.activity_reserve_add_time_start_et)).setText("周末羽毛球");

		AppHost.tap(form.findViewById(R.id.activity_reserve_add_location_placeholder));
		Activity map = forResult(form);
		assertEquals(BaiDuLocationActivity.class, map.getClass());
		ListView list = (ListView) map.findViewById(R.id.listview);
		// The first fix lists the places around it; search lists the matches.
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// A search with no match keeps the places listed.
		((EditText) map.findViewById(R.id.bd_search_edit)).setText("冰壶");
		AppHost.tap(map.findViewById(R.id.bd_search));
		// Only a search with a match may change the list, so the places from the first fix must
		// still be there.
		AppHost.waitFor(() -> true);
		assertTrue(list.getAdapter().getCount() > 0);
		((EditText) map.findViewById(R.id.bd_search_edit)).setText("羽毛球");
		AppHost.tap(map.findViewById(R.id.bd_search));
		AppHost.waitFor(() -> ((TextView) list.getAdapter().getView(0, null, list)).getText().toString().contains("市南羽毛球馆"));
		AppHost.tapRow(list, 0);
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
		// The confirmed place travels back to the form as the map's result.
		returnResult(form, map);
		assertEquals("市南羽毛球馆(山东省青岛市市南区福州南路19号)", ((TextView) form.findViewById(R.id.activity_reserve_add_address)).getText().toString());

		AppHost.tap(form.findViewById(R.id.activity_reserve_add_time_et_alt));
		pickWheels(R.id.dw_wv_value, 1);
		AppHost.tap(form.findViewById(R.id.activity_reserve_add_time_date_layout2));
		// Turning the two wheels to items 36 and 38 yields the 18:00 and 19:00 asserted next.
		pickWheels(R.id.dad_wv_province, 36, R.id.dad_wv_city, 38);
		assertEquals("18:00", ((TextView) form.findViewById(R.id.activity_reserve_add_time_end_et)).getText().toString());
		assertEquals("19:00", ((TextView) form.findViewById(R.id.activity_reserve_add_price_et)).getText().toString());
		((EditText) form.findViewById(R.id.activity_reserve_add_require_et)).setText("30");
		AppHost.tap(form.findViewById(R.id.activity_reserve_add_submit));

		assertEquals(ReserveAddPayResultActivity.class, AppHost.next(form).getClass());
		// get() fails the test if this user created no reservation.
		JSONObject reserve = AppHost.server.state.reserves.values().stream().filter(r -> userId.equals(r.getString("createUser"))).findFirst().get();
		assertEquals("周末羽毛球", reserve.getString("title"));
		assertEquals("市南羽毛球馆", reserve.getString("stadiumName"));
		// The latitude is compared within a tolerance because it is stored as a float.
		assertEquals(36.0695f, reserve.getFloatValue("latitude"), 0.0001f);
		assertEquals(30, reserve.getIntValue("amount"));
	}

	@Test
	public void weixinPayAnswersUnpaid() {
		String userId = logIn("13800000703", 0);
		Activity grid = openGrid();
		bookTwo(grid);
		Activity pay = AppHost.next(grid);
		AppHost.tap(paymentRow(pay, "微信支付"));
		AppHost.tap(pay.findViewById(R.id.square_pay));
		Activity wx = forResult(pay);
		assertTrue(WXAPIFactory.sent.get(WXAPIFactory.sent.size() - 1) instanceof PayReq);
		returnResult(pay, wx);
		AppHost.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, order(userId).getIntValue("payStatus"));

		// Once WeChat has taken the money, the same check answers paid.
		WXAPIFactory.setPaid(true);
		try {
			AppHost.tap(pay.findViewById(R.id.square_pay));
			returnResult(pay, forResult(pay));
			assertEquals(ReserveAddPayResultActivity.class, AppHost.next(pay).getClass());
			assertEquals(1, order(userId).getIntValue("payStatus"));
		} finally {
			WXAPIFactory.setPaid(false);
		}
	}

	@Test
	public void aShortBalanceIsRefused() {
		String userId = logIn("13800000704", 50);
		Activity grid = openGrid();
		bookTwo(grid);
		Activity pay = AppHost.next(grid);
		// Selecting this row first leaves the highlight somewhere definite when the balance row is
		// refused, since 50 is short of the 80 due.
		AppHost.tap(pay.findViewById(R.id.card_row));
		AppHost.tap(paymentRow(pay, "余额支付"));
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
		// The refused row leaves the highlight on 到场支付, which 支付 still uses.
		assertTrue(!paymentRow(pay, "余额支付").isSelected());
		assertTrue(pay.findViewById(R.id.card_row).isSelected());

		// The server refuses too, when the balance falls after the row was picked.
		AppHost.server.state.balances.put(userId, 100f);
		// The balance is raised so the row is accepted, on a second pay screen with the same
		// intent and so the same order, then lowered to 50 before paying.
		Activity pay2 = AppHost.start(ReserveAddPayActivity.class, pay.getIntent());
		AppHost.tap(paymentRow(pay2, "余额支付"));
		AppHost.server.state.balances.put(userId, 50f);
		AppHost.tap(pay2.findViewById(R.id.square_pay));
		// The latest toast already reads 余额不足 from the first screen, so the wait also needs more
		// than one toast shown.
		AppHost.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() > 1);
		assertEquals(50f, AppHost.server.state.balance(userId), 0);
		assertEquals(0, order(userId).getIntValue("payStatus"));
	}

	@Test
	public void onlineStadiumFromTheFormGoesThroughTheGridToPay() {
		String userId = logIn("13800000705", 0);
		Activity form = AppHost.start(ReserveAddActivity.class, new Intent().putExtra("loadanim", true));
		((EditText) form.findViewById(R.id.activity_reserve_add_time_start_et)).setText("夜场");
		AppHost.tap(form.findViewById(R.id.activity_reserve_add_details_placeholder));
		// Nothing opens here; only the intent is checked, and the pick is played by hand below.
		Intent list = startedForResult(form);
		assertEquals(2, list.getIntExtra("mode", 0));
		// What the stadium list does on a pick: the stadium into reserveParams, result 1101.
		AppConfig.reserveParams.setStadiumId("s1");
		AppConfig.reserveParams.setStadiumName("青岛市民健身中心");
		AppConfig.reserveParams.setOnlineApply(true);
		AppConfig.reserveParams.setOnlinePay(true);
		AppConfig.reserveParams.setOpenTime(8);
		AppConfig.reserveParams.setCloseTime(22);
		AppConfig.reserveParams.setStadiumDayCount(7);
		// The pick's result goes back to the form as the stadium list would send it.
		shadowOf(form).receiveResult(list, RequestCodes.requestPickLocation, new Intent().putExtra("selected", true));
		assertEquals("青岛市民健身中心", ((TextView) form.findViewById(R.id.activity_reserve_add_details_name)).getText().toString());

		AppHost.tap(form.findViewById(R.id.activity_reserve_add_time_date_layout2));
		// The grid opens for a result from the form, on the stadium just put into reserveParams.
		Activity grid = tomorrow(forResult(form));
		bookTwo(grid);
		returnResult(form, grid);
		// The two blocks of stadium s1 total 120, and this total fills the form's amount field.
		assertEquals("120", ((TextView) form.findViewById(R.id.activity_reserve_add_require_et)).getText().toString());
		AppHost.tap(form.findViewById(R.id.activity_reserve_add_submit));

		Activity pay = AppHost.next(form);
		assertEquals(ReserveAddPayActivity.class, pay.getClass());
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		assertEquals(120f, order(userId).getFloatValue("payAmount"), 0);
		// The reservation carries the booked field's name, which its page shows.
		JSONObject reserve = AppHost.server.state.reserves.get(order(userId).getString("reserveId"));
		// The message argument shows the actual field name when the match fails.
		assertTrue(reserve.getString("stadiumBlock"), reserve.getString("stadiumBlock").matches("[123]号场"));
	}

	@Test
	public void blocksTakenMeanwhileAreRefused() {
		String userId = logIn("13800000706", 0);
		// Both grids load the same day before any booking, so late still shows the blocks that
		// first is about to take as free.
		Activity late = openGrid();
		Activity first = openGrid();
		String[] ids = bookTwo(first);
		assertEquals(ReserveAddPayActivity.class, AppHost.next(first).getClass());
		// Scanning its stale cells, late picks the same first block, which the server then refuses
		// with a toast ending in 已被预订.
		String[] again = bookTwo(late);
		assertEquals(ids[0], again[0]);
		AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("已被预订"));
		// Only the first booking made an order for this user.
		assertEquals(1, AppHost.server.state.orders.values().stream().filter(o -> userId.equals(o.getString("userId"))).count());
	}
}

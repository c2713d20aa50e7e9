/*
 * Drives the wallet and order screens under Robolectric against the test backend, whose state the
 * helpers write directly instead of going through booking screens. Each test first calls logIn,
 * which seeds a user and logs in through the app; order then takes that user's id, writes an order
 * into the backend state and moves money as a payment would. Tests start a screen, tap views
 * through AppHost, poll with AppHost.waitFor until asynchronous loads fill the views, read list
 * rows through row and rows, and assert on both shown text and backend state. After each test,
 * closeDialogs dismisses dialogs still on screen.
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
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.kindling.activity.reserve.ReserveAddPayActivity;
import cn.calritro.kindling.activity.user.UserAccountActivity;
import cn.calritro.kindling.activity.user.UserAccountBalanceActivity;
import cn.calritro.kindling.activity.user.UserAccountCardActivity;
import cn.calritro.kindling.activity.user.UserAccountRechargeActivity;
import cn.calritro.kindling.activity.user.UserAccountRechargeSuccessActivity;
import cn.calritro.kindling.activity.user.UserAccountRecordActivity;
import cn.calritro.kindling.activity.user.UserMemberCardRecordActivity;
import cn.calritro.kindling.activity.user.UserOrderActivity;
import cn.calritro.kindling.activity.user.UserOrderInfoActivity;
import cn.calritro.kindling.bean.user.UserOrderInfoBean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kindling.stub.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends BackendPerClass {
	/** A screen that finishes under its loading dialog leaves it up; it goes with the test's windows. */
	@After
	public void closeDialogs() {
		// Only dialogs still showing are dismissed; ones their screens already closed are skipped.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) {
				d.dismiss();
			}
		}
	}

	/** Seeds the user and logs in through the screens (the My tab's rows then open the wallet screens). */
	static String logIn(String phone) {
		String userId = AppHost.seedUser(phone, "secret1", 1).getString("userId");
		AppHost.leaveMessageServiceUnbound();
		AppHost.logIn(phone, "secret1");
		return userId;
	}

	/**
	 * An order as booking leaves it (test seeding): one field at 18:00 days from today; status 1 is
	 * paid as 603 pays (payment 1 from the balance, 4 from the card), 2 unpaid, 0 cancelled.
	 */
	static JSONObject order(String userId, int status, int payment, float amount, int days, String cardId) {
		// Writes straight into the backend state, so the app only sees the order when a screen
		// next asks the backend for it.
		State st = AppHost.server.state;
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, days);
		// The true flag makes fastjson keep the keys in insertion order.
		JSONObject o = new JSONObject(true);
		o.put("id", st.newId());
		// No reserve record is written here, so tests that need one add it themselves.
		o.put("reserveId", st.newId());
		o.put("userId", userId);
		o.put("stadiumId", "s2");
		o.put("stadiumName", "五四广场羽毛球馆");
		// Formatted in the JVM's default time zone, so days 1 dates the order tomorrow and -1
		// yesterday in local time.
		o.put("date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
		o.put("createTime", System.currentTimeMillis());
		o.put("startTime", 18f);
		o.put("endTime", 19f);
		JSONObject item = new JSONObject(true);
		item.put("fieldName", "1号场");
		item.put("time", "18:00-19:00");
		o.put("items", new JSONArray(List.of(item)));
		o.put("originalAmount", amount);
		o.put("payAmount", amount);
		o.put("payment", payment);
		o.put("cardId", cardId);
		o.put("status", status);
		// payStatus is 1 only for a paid order and unsubscribe is 1 only for a cancelled one; an
		// unpaid order gets 0 for both.
		o.put("payStatus", status == 1 ? 1 : 0);
		o.put("unsubscribe", status == 0 ? 1 : 0);
		// Only a paid order moves money: payment 1 takes amount from the user's balance, payment 4
		// from the card's balance. Example: after recharge(userId, 100), a paid balance order of
		// 60 leaves 40.
		if (status == 1 && payment == 1) {
			st.balances.put(userId, st.balance(userId) - amount);
		} else if (status == 1 && payment == 4) {
			// With payment 4 the cardId must name a card in st.cards, since its balance is read
			// and rewritten here.
			st.cards.get(cardId).put("balance", st.cards.get(cardId).getFloatValue("balance") - amount);
		}
		o.put("modifyTime", System.currentTimeMillis());
		// The returned object is the one stored, so later changes the backend makes to it show
		// through, as the cancel test reads status 0 from it.
		st.orders.put(o.getString("id"), o);
		return o;
	}

	/**
	 * Both text helpers cast the found view to TextView; a view with that id must exist and be a
	 * TextView.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Row i of a pull list as the list shows it (past the pull header). */
	static View row(PullToRefreshListView list, int i) {
		ListView lv = list.getRefreshableView();
		// Adapter positions count header views first, so with one header, row 0 is position 1. A
		// null convertView makes the adapter build a fresh row view.
		return lv.getAdapter().getView(lv.getHeaderViewsCount() + i, null, lv);
	}

	static int rows(PullToRefreshListView list) {
		ListAdapter a = list.getRefreshableView().getAdapter();
		// Counts data rows only, e.g. an adapter count of 11 with one header and no footer gives
		// 10. With no adapter yet it gives 0, so waitFor can poll it while the first page loads.
		return a == null ? 0 : a.getCount() - list.getRefreshableView().getHeaderViewsCount() - list.getRefreshableView().getFooterViewsCount();
	}

	/** A pull at the list's end, as the finger's release reports it to the list's refresh listener. */
	@SuppressWarnings("unchecked")
	static void pullUp(PullToRefreshListView list) throws Exception {
		// The mode is set to PULL_FROM_END only around the call, so the listener sees a pull from
		// the end, then left at BOTH.
		list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		// The listener is private to PullToRefreshBase, so it is read by reflection and called
		// directly instead of simulating a drag; the screen must have set one.
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
		f.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener<ListView>) f.get(list)).onRefresh(list);
		list.setMode(PullToRefreshBase.Mode.BOTH);
	}

	static Object field(Object o, String name) throws Exception {
		// getDeclaredField looks only at the runtime class, so a field declared in a superclass
		// throws NoSuchFieldException.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	@Test
	public void balanceAndRecordsAfterBookingPaidByBalance() {
		String userId = logIn("13800000012");
		// The seeded user for this phone shows a +200 recharge record, so a paid balance order of
		// 60 leaves 140.
		order(userId, 1, 1, 60, 1, null);
		Activity balance = AppHost.start(UserAccountBalanceActivity.class, null);
		// The balance arrives from the backend after the screen opens, so the test waits until the
		// view is filled.
		AppHost.waitFor(() -> text(balance, R.id.text_balance).length() > 0);
		// The balance screen prints the float as 140.0, while the record rows show whole numbers
		// such as 140.
		assertEquals("140.0", text(balance, R.id.text_balance));

		AppHost.tap(balance.findViewById(R.id.btn_sub));
		Activity records = AppHost.next(balance);
		assertEquals(UserAccountRecordActivity.class, records.getClass());
		PullToRefreshListView list = records.findViewById(R.id.list_data);
		AppHost.waitFor(() -> rows(list) == 2);
		// Records come newest first: the booking at row 0, the earlier recharge at row 1.
		View booking = row(list, 0);
		assertEquals("预订场地", text(booking, R.id.tv_type));
		assertEquals("-60", text(booking, R.id.tv_recharge));
		assertEquals("140", text(booking, R.id.tv_balance));
		View recharge = row(list, 1);
		assertEquals("充值", text(recharge, R.id.tv_type));
		assertEquals("+200", text(recharge, R.id.tv_recharge));
	}

	@Test
	public void rechargeShowsAmountAndBalanceThenCloses() {
		logIn("13800000013");
		Activity balance = AppHost.start(UserAccountBalanceActivity.class, null);
		AppHost.tap(balance.findViewById(R.id.btn_add));
		Activity recharge = AppHost.next(balance);
		assertEquals(UserAccountRechargeActivity.class, recharge.getClass());
		AppHost.tap(recharge.findViewById(R.id.btn_money3));
		assertEquals("200", text(recharge, R.id.edit_money));
		// Submitting before any payment method is picked raises the toast checked below.
		AppHost.tap(recharge.findViewById(R.id.btn_add));
		assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

		AppHost.tap(recharge.findViewById(R.id.layout_pay1));
		AppHost.tap(recharge.findViewById(R.id.btn_add));
		Activity success = AppHost.next(recharge);
		assertEquals(UserAccountRechargeSuccessActivity.class, success.getClass());
		assertEquals("200", text(success, R.id.text_add));
		AppHost.waitFor(() -> text(success, R.id.text_balance).length() > 0);
		assertEquals("100", text(success, R.id.text_balance));
		// Closing the success screen finishes it with result code 2 for the screen that opened it.
		AppHost.tap(success.findViewById(R.id.btn_submit));
		assertTrue(success.isFinishing());
		assertEquals(2, shadowOf(success).getResultCode());
	}

	@Test
	public void recordsPageOnPullFromEnd() throws Exception {
		String userId = logIn("13800000015");
		for (int i = 0; i < 12; i++) {
			AppHost.server.state.recharge(userId, 10);
		}
		Activity records = AppHost.start(UserAccountRecordActivity.class, null);
		PullToRefreshListView list = records.findViewById(R.id.list_data);
		// The first page holds 10 rows, newest first, so row 0 shows the running balance 120 after
		// all twelve recharges.
		AppHost.waitFor(() -> rows(list) == 10);
		assertEquals("120", text(row(list, 0), R.id.tv_balance));
		pullUp(list);
		// The pull fetches the remaining two, so the list grows to 12 and the oldest row, index
		// 11, shows the balance 10.
		AppHost.waitFor(() -> rows(list) == 12);
		assertEquals("10", text(row(list, 11), R.id.tv_balance));
		pullUp(list);
		// A pull with nothing left raises this toast and leaves the list at 12 rows.
		AppHost.waitFor(() -> "没有了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(12, rows(list));
	}

	@Test
	public void memberCardAndItsRecords() {
		// The seeded phone owns two cards; the first pays a booking.
		String owner = logIn("13800000017");
		List<JSONObject> owned = AppHost.server.state.cards(owner);
		// A paid card order of 45 on the first card, dated two days ahead.
		order(owner, 1, 4, 45, 2, owned.get(0).getString("id"));

		Activity balance = AppHost.start(UserAccountBalanceActivity.class, null);
		AppHost.tap(balance.findViewById(R.id.text_help));
		Activity account = AppHost.next(balance);
		assertEquals(UserAccountActivity.class, account.getClass());
		ViewGroup container = account.findViewById(R.id.layout_container);
		AppHost.waitFor(() -> container.getChildCount() == 2);
		assertEquals("羽毛球储值卡", text(container.getChildAt(0), R.id.text_name));
		// The card shows 505: opened with 500 recharge plus 50 present makes 550, less the 45
		// order.
		assertEquals("￥505", text(container.getChildAt(0), R.id.text_card_balance));

		AppHost.tap(container.getChildAt(0));
		Activity card = AppHost.next(account);
		assertEquals(UserAccountCardActivity.class, card.getClass());
		AppHost.waitFor(() -> text(card, R.id.text_balance).length() > 0);
		assertEquals("505", text(card, R.id.text_balance));
		assertEquals("五四广场羽毛球馆", text(card, R.id.text_stadium_name));
		assertEquals("500", text(card, R.id.text_recharge));
		assertEquals("50", text(card, R.id.text_present));
		assertEquals("1", text(card, R.id.text_frequency));

		AppHost.tap(card.findViewById(R.id.btn_sub));
		Activity records = AppHost.next(card);
		assertEquals(UserMemberCardRecordActivity.class, records.getClass());
		PullToRefreshListView list = records.findViewById(R.id.list_view);
		// Card records also list newest first: the -45 booking above the +550 opening entry.
		AppHost.waitFor(() -> rows(list) == 2);
		assertEquals("预订场地", text(row(list, 0), R.id.move_type));
		assertEquals("-45", text(row(list, 0), R.id.quantity));
		assertEquals("新开卡", text(row(list, 1), R.id.move_type));
		assertEquals("+550", text(row(list, 1), R.id.quantity));
	}

	/** Runs a tab's slide of the pager a frame at a time, as drawing would (the host draws no frames). */
	static void slide(ViewPager pager) {
		// Each round idles the main looper for 16 ms, about one frame, then lets the pager advance
		// its scroller; it ends when scrollX reaches currentItem times width, e.g. 960 for item 2
		// at width 480.
		AppHost.waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			pager.computeScroll();
			return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
		});
	}

	@Test
	public void ordersListedByPageType() throws Exception {
		String userId = logIn("13800000014");
		// One order per page type: paid 60, unpaid 80, cancelled 70, so tab i shows only the order
		// priced prices[i].
		order(userId, 1, 1, 60, 1, null);
		order(userId, 2, 0, 80, 1, null);
		order(userId, 0, 1, 70, 1, null);
		Activity orders = AppHost.start(UserOrderActivity.class, null);
		List<?> pages = (List<?>) field(orders, "listViews");
		int[] tabs = {R.id.tab_0, R.id.tab_1, R.id.tab_2};
		String[] prices = {"60", "80", "70"};
		for (int i = 0; i < 3; i++) {
			AppHost.tap(orders.findViewById(tabs[i]));
			// The tab tap starts a scroll that only frames would finish, so it is run to its end
			// before the page's list is read.
			slide(orders.findViewById(R.id.pager_view));
			PullToRefreshListView list = (PullToRefreshListView) pages.get(i);
			AppHost.waitFor(() -> rows(list) == 1);
			assertEquals(prices[i], text(row(list, 0), R.id.price));
			assertEquals("五四广场羽毛球馆", text(row(list, 0), R.id.name));
		}
		assertEquals("过期时间：", text(row((PullToRefreshListView) pages.get(1), 0), R.id.status));

		AppHost.tap(orders.findViewById(tabs[0]));
		slide(orders.findViewById(R.id.pager_view));
		PullToRefreshListView paid = (PullToRefreshListView) pages.get(0);
		// Tapping position headers-count opens the first data row, the paid order.
		AppHost.tapRow(paid.getRefreshableView(), paid.getRefreshableView().getHeaderViewsCount());
		Activity info = AppHost.next(orders);
		assertEquals(UserOrderInfoActivity.class, info.getClass());
		AppHost.waitFor(() -> text(info, R.id.activity_user_order_info_txt_status).length() > 0);
		assertEquals("已支付", text(info, R.id.activity_user_order_info_txt_status));
		assertEquals("余额支付", text(info, R.id.activity_reserve_add_txt_payment));
		assertEquals("60.0元", text(info, R.id.tab_text_1));
	}

	@Test
	public void cancelRefundsTheBalanceAndFreesTheBlocks() {
		String userId = logIn("13800000018");
		// Starting from 100, the paid balance order of 60 leaves 40 before cancellation.
		AppHost.server.state.recharge(userId, 100);
		JSONObject o = order(userId, 1, 1, 60, 1, null);
		assertEquals(40, AppHost.server.state.balance(userId), 0.001);
		List<JSONObject> taken = new ArrayList<>();
		// Sets the 18:00 blocks of the order's stadium and date to status 0 with the order's
		// reserveId, and keeps them to check that cancelling sets each back to 1.
		for (Object b : AppHost.server.state.blocks("s2", o.getString("date"))) {
			if (((JSONObject) b).getIntValue("hour") == 18) {
				((JSONObject) b).put("status", 0);
				((JSONObject) b).put("reserveId", o.getString("reserveId"));
				taken.add((JSONObject) b);
			}
		}
		// The screen loads the order named by the id extra, so no list screen is needed to reach
		// it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderInfoActivity.class);
		intent.putExtra("id", o.getString("id"));
		Activity info = AppHost.start(UserOrderInfoActivity.class, intent);
		AppHost.waitFor(() -> text(info, R.id.activity_user_order_info_txt_status).length() > 0);
		assertTrue(info.findViewById(R.id.dialog_cancel).isEnabled());
		AppHost.tap(info.findViewById(R.id.dialog_cancel));
		AppHost.waitFor(info::isFinishing);
		assertEquals("退订成功", ShadowToast.getTextOfLatestToast());
		// Cancelling sets the stored order to status 0 and returns the 60, bringing the balance
		// back to 100.
		assertEquals(0, o.getIntValue("status"));
		assertEquals(100, AppHost.server.state.balance(userId), 0.001);
		// Without this, an empty match would let the loop below pass without checking anything.
		assertFalse(taken.isEmpty());
		for (JSONObject b : taken) {
			assertEquals(1, b.getIntValue("status"));
		}
	}

	@Test
	public void pastOrderCannotBeCancelledAndUnpaidOfferPay() {
		String userId = logIn("13800000019");
		JSONObject past = order(userId, 2, 0, 50, -1, null);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderInfoActivity.class);
		intent.putExtra("id", past.getString("id"));
		Activity info = AppHost.start(UserOrderInfoActivity.class, intent);
		AppHost.waitFor(() -> text(info, R.id.activity_user_order_info_txt_status).length() > 0);
		assertEquals("未支付", text(info, R.id.activity_user_order_info_txt_status));
		assertEquals(View.VISIBLE, info.findViewById(R.id.activity_user_order_info_btn_add_pay).getVisibility());
		assertFalse(info.findViewById(R.id.dialog_cancel).isEnabled());
	}

	@Test
	public void unpaidOrderOpensThePayment() {
		String userId = logIn("13800000021");
		JSONObject o = order(userId, 2, 0, 50, 1, null);
		// The order helper writes no reserve, so one is added under the order's reserveId,
		// pointing back to the order by orderId.
		JSONObject reserve = new JSONObject(true);
		reserve.put("id", o.getString("reserveId"));
		reserve.put("createUser", userId);
		reserve.put("stadiumId", "s2");
		reserve.put("orderId", o.getString("id"));
		AppHost.server.state.reserves.put(reserve.getString("id"), reserve);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderInfoActivity.class);
		intent.putExtra("id", o.getString("id"));
		Activity info = AppHost.start(UserOrderInfoActivity.class, intent);
		AppHost.waitFor(() -> "未支付".equals(text(info, R.id.activity_user_order_info_txt_status)));
		AppHost.tap(info.findViewById(R.id.activity_user_order_info_btn_add_pay));
		Activity pay = AppHost.next(info);
		assertEquals(ReserveAddPayActivity.class, pay.getClass());
		// The payment screen receives the order as a serialized UserOrderInfoBean under orderInfo,
		// carrying the same id.
		assertEquals(o.getString("id"), ((UserOrderInfoBean) pay.getIntent().getSerializableExtra("orderInfo")).getId());
	}

	@Test
	public void cancelledOrderIsRefusedByTheServer() {
		String userId = logIn("13800000020");
		// A cancelled order never took money, since order only charges paid ones, so the balance
		// stays 0.
		JSONObject o = order(userId, 0, 1, 30, 1, null);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderInfoActivity.class);
		intent.putExtra("id", o.getString("id"));
		Activity info = AppHost.start(UserOrderInfoActivity.class, intent);
		AppHost.waitFor(() -> "已取消".equals(text(info, R.id.activity_user_order_info_txt_status)));
		// The cancel view is tapped even for an already cancelled order; the backend refuses, the
		// toast reports failure and the screen stays open.
		AppHost.tap(info.findViewById(R.id.dialog_cancel));
		AppHost.waitFor(() -> "退订失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(info.isFinishing());
		assertEquals(0, AppHost.server.state.balance(userId), 0.001);
	}
}

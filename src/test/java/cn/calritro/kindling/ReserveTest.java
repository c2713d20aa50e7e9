package cn.calritro.kindling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.kindling.activity.reserve.ReserveAddChooseTimeActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddPayActivity;
import cn.calritro.kindling.activity.reserve.ReserveAddPayResultActivity;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.view.matrix.ApplyCell;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReserveTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.startServer();
	}

	@AfterClass
	public static void stop() {
		AppHost.stopServer();
	}

	/** Seeds a user with a balance and logs in through the screens. */
	static String logIn(String phone, float balance) {
		JSONObject user = AppHost.seedUser(phone, "secret7", 1);
		AppHost.server.state.balances.put(user.getString("userId"), balance);
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("cn.calritro.kindling.service.KindlingService");
		AppHost.logIn(phone, "secret7");
		return user.getString("userId");
	}

	/** The grid of stadium s2 opened as its page's 预订 button opens it (startMode 2). */
	static Activity openGrid() {
		AppConfig.reserveParams = new ReserveInfoParams();
		AppConfig.reserveParams.setLimitUser(4);
		AppConfig.reserveParams.setOnlineApply(true);
		AppConfig.reserveParams.setScope(9);
		AppConfig.reserveParams.setStadiumId("s2");
		AppConfig.reserveParams.setStadiumName("五四广场羽毛球馆");
		AppConfig.reserveParams.setOpenTime(9);
		AppConfig.reserveParams.setCloseTime(21);
		AppConfig.reserveParams.setStadiumDayCount(5);
		Activity grid = AppHost.start(ReserveAddChooseTimeActivity.class, new Intent().putExtra("startMode", 2));
		AppHost.waitFor(() -> !cells(grid).isEmpty());
		return grid;
	}

	static List<View> cells(Activity grid) {
		List<View> found = new ArrayList<>();
		collect(grid.findViewById(R.id.activity_place_schedule_matrix), found);
		return found;
	}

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
		List<View> cells = cells(grid);
		for (View a : cells) {
			for (View b : cells) {
				ApplyCell x = (ApplyCell) a.getTag(), y = (ApplyCell) b.getTag();
				if (x.getStatus() == 1 && y.getStatus() == 1 && x.getFieldId().equals(y.getFieldId()) && y.getStartTime() == x.getStartTime() + 1) {
					a.performClick();
					b.performClick();
					assertEquals("2", ((TextView) grid.findViewById(R.id.activity_reserve_choose_time_count)).getText().toString());
					grid.findViewById(R.id.activity_reserve_add_submit).performClick();
					return new String[] {x.getBlockId(), y.getBlockId()};
				}
			}
		}
		throw new AssertionError("no two adjacent free blocks");
	}

	static JSONObject order(String userId) {
		for (JSONObject o : AppHost.server.state.orders.values()) {
			if (o.getString("userId").equals(userId)) {
				return o;
			}
		}
		throw new AssertionError("no order");
	}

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
		assertEquals(80f, order.getFloatValue("payAmount"), 0);
		assertEquals(0, AppHost.server.state.block(ids[0]).getIntValue("status"));
		assertEquals(0, AppHost.server.state.block(ids[1]).getIntValue("status"));
		assertEquals("80.0", ((TextView) pay.findViewById(R.id.current_money)).getText().toString());

		paymentRow(pay, "余额支付").performClick();
		pay.findViewById(R.id.square_pay).performClick();
		Activity result = AppHost.next(pay);
		assertEquals(ReserveAddPayResultActivity.class, result.getClass());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(20f, AppHost.server.state.balance(userId), 0);
		assertEquals(1, order.getIntValue("payStatus"));
	}
}

/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kindling.stub.StubServer.Fail;

final class WalletFuncs {
	static final int PAGE = 10;

	static void register(StubServer s) {
		State st = s.state;
		// 150: the caller's account: balance, member cards, totals.
		s.on("150", c -> {
			JSONObject r = new JSONObject(true);
			r.put("balance", st.balance(c.user));
			JSONArray cards = new JSONArray();
			for (JSONObject card : st.cards(c.user)) {
				JSONObject bean = new JSONObject(true);
				for (String k : new String[] {"id", "type", "name", "stadiumName", "balance"}) {
					bean.put(k, card.get(k));
				}
				cards.add(bean);
			}
			r.put("cards", cards);
			float recharge = 0;
			float cost = 0;
			List<JSONObject> records = st.balanceRecords(c.user);
			for (JSONObject record : records) {
				if (record.getIntValue("type") == 1) {
					recharge += record.getFloatValue("amount");
				} else {
					cost -= record.getFloatValue("amount");
				}
			}
			r.put("cost", cost);
			r.put("credit", 0);
			r.put("points", (int) cost);
			r.put("recharge", recharge);
			r.put("totalPoints", (int) cost);
			r.put("userId", Integer.parseInt(c.user));
			r.put("modifyTime", records.isEmpty() ? null : records.get(0).get("time"));
			return r;
		});
		// 151: one page of the caller's account records, newest first.
		s.on("151", c -> page(st.balanceRecords(c.user), c.obj().getIntValue("pageIndex")));
		// 152: one of the caller's member cards in full (all fields as text).
		s.on("152", c -> {
			JSONObject card = card(st, c.user, c.text());
			int used = 0;
			for (JSONObject order : st.orders.values()) {
				if (order.getIntValue("payment") == 4 && card.getString("id").equals(order.getString("cardId"))
						&& order.getIntValue("payStatus") == 1 && !order.containsKey("refundTime")) {
					used++;
				}
			}
			JSONObject r = new JSONObject(true);
			r.put("amount", card.getString("amount"));
			r.put("balance", money(card.getFloatValue("balance")));
			r.put("discount", card.getString("discount"));
			r.put("name", card.getString("name"));
			r.put("present", money(card.getFloatValue("present")));
			r.put("quantity", String.valueOf(used));
			r.put("recharge", money(card.getFloatValue("recharge")));
			r.put("sportName", card.getString("sportName"));
			r.put("stadiumIcon", st.stadium(card.getString("stadiumId")).getString("icon"));
			r.put("stadiumName", card.getString("stadiumName"));
			r.put("validTime", card.getString("validTime"));
			return r;
		});
		// 153: one page of a member card's records, newest first.
		s.on("153", c -> page(st.cardRecords(card(st, c.user, c.str("cardId"))), c.obj().getIntValue("pageIndex")));
		// 216: one page of the caller's orders of a kind, newest first: type 1 paid (online or
		// offline), 2 unpaid, 3 cancelled (unsubscribed).
		s.on("216", c -> {
			int type = c.obj().getIntValue("type");
			List<JSONObject> mine = new ArrayList<>();
			for (JSONObject order : st.orders.values()) {
				int status = order.getIntValue("status");
				int kind = order.getIntValue("unsubscribe") == 1 ? 3 : status == 1 || status == 3 || order.getIntValue("payStatus") == 1 ? 1 : 2;
				if (c.user.equals(order.getString("userId")) && kind == type) {
					JSONObject item = new JSONObject(true);
					item.put("id", order.getString("id"));
					item.put("stadiumIcon", order.getString("stadiumIcon"));
					item.put("stadiumName", order.getString("stadiumName"));
					item.put("status", status);
					item.put("date", new SimpleDateFormat("yyyy-MM-dd").format(TypeUtils.castToDate(order.get("date"))));
					item.put("price", money(order.getFloatValue("payAmount")));
					mine.add(item);
				}
			}
			Collections.reverse(mine);
			int size = c.obj().getIntValue("pageSize") > 0 ? c.obj().getIntValue("pageSize") : PAGE;
			int from = Math.min(mine.size(), c.obj().getIntValue("pageIndex") * size);
			return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size)));
		});
		// 230: cancel the caller's orders of a reservation before its day: a paid one goes back to
		// the balance or member card it came from, and its blocks are free again.
		s.on("230", c -> {
			List<JSONObject> hit = new ArrayList<>();
			for (JSONObject order : st.orders.values()) {
				if (c.user.equals(order.getString("userId")) && order.getString("reserveId") != null
						&& order.getString("reserveId").equals(c.text())) {
					hit.add(order);
				}
			}
			if (hit.isEmpty()) {
				throw new Fail(1, "订单不存在");
			}
			Calendar today = Calendar.getInstance();
			today.set(Calendar.HOUR_OF_DAY, 0);
			today.set(Calendar.MINUTE, 0);
			today.set(Calendar.SECOND, 0);
			today.set(Calendar.MILLISECOND, 0);
			for (JSONObject order : hit) {
				if (order.getIntValue("unsubscribe") == 1) {
					throw new Fail(2, "订单已取消");
				}
				if (TypeUtils.castToDate(order.get("date")).before(today.getTime())) {
					throw new Fail(3, "订场日期已过，不能退订");
				}
			}
			for (JSONObject order : hit) {
				if (order.getIntValue("payStatus") == 1) {
					float amount = order.getFloatValue("payAmount");
					if (order.getIntValue("payment") == 1) {
						st.balances.put(c.user, st.balance(c.user) + amount);
					} else if (order.getIntValue("payment") == 4) {
						JSONObject card = card(st, c.user, order.getString("cardId"));
						card.put("balance", card.getFloatValue("balance") + amount);
					}
					order.put("refundTime", System.currentTimeMillis());
				}
				order.put("status", 0);
				order.put("unsubscribe", 1);
			}
			List<JSONObject> freed = new ArrayList<>();
			for (JSONArray day : st.blocks.values()) {
				for (Object o : day) {
					JSONObject block = (JSONObject) o;
					if (c.text().equals(block.getString("reserveId"))) {
						block.put("status", 1);
						block.remove("reserveId");
						freed.add(block);
					}
				}
			}
			if (!freed.isEmpty()) {
				st.alertStaff(902, hit.get(0), freed);
			}
			return true;
		});
	}

	/** One of the user's member cards. */
	static JSONObject card(State st, String userId, String cardId) {
		JSONObject card = cardId == null ? null : st.cards.get(cardId);
		if (card == null || !userId.equals(card.getString("userId"))) {
			throw new Fail(6, "会员卡不存在");
		}
		return card;
	}

	/** Page pageIndex (from 0) of a list. */
	static List<JSONObject> page(List<JSONObject> list, int pageIndex) {
		int from = Math.min(list.size(), pageIndex * PAGE);
		return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
	}

	/** An amount as text, without a ".0" on whole numbers. */
	static String money(float amount) {
		return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
	}
}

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
			double balance = st.balance(c.user);
			JSONObject r = new JSONObject(true);
			r.put("balance", balance);
			JSONArray cards = new JSONArray();
			for (JSONObject card : st.cards(c.user)) {
				JSONObject bean = new JSONObject(true);
				for (String k : new String[] {"id", "type", "name", "stadiumName", "balance"}) {
					bean.put(k, card.get(k));
				}
				cards.add(bean);
			}
			r.put("cards", cards);
			double recharge = 0;
			double cost = 0;
			String modified = null;
			for (JSONObject record : st.balanceRecords.get(c.user)) {
				double amount = record.getDoubleValue("amount");
				if (record.getIntValue("type") == 1) {
					recharge += amount;
				} else {
					cost -= amount;
				}
				modified = record.getString("time");
			}
			r.put("cost", cost);
			r.put("credit", 0);
			int points = (int) cost;
			r.put("points", points);
			r.put("recharge", recharge);
			r.put("totalPoints", points);
			r.put("userId", Integer.parseInt(c.user));
			r.put("modifyTime", modified);
			return r;
		});
		// 151: one page of the caller's account records, newest first.
		s.on("151", c -> {
			st.balance(c.user);
			return page(st.balanceRecords.get(c.user), c.obj().getIntValue("pageIndex"));
		});
		// 152: one of the caller's member cards in full (all fields as text).
		s.on("152", c -> {
			JSONObject card = st.card(c.user, c.text());
			int used = 0;
			for (JSONObject record : st.cardRecords.get(card.getString("id"))) {
				if (record.getIntValue("moveType") == 2) {
					used += record.getDoubleValue("quantity") < 0 ? 1 : -1;
				}
			}
			JSONObject stadium = stadium(st, card.getString("stadiumId"));
			JSONObject r = new JSONObject(true);
			r.put("amount", card.getString("amount"));
			r.put("balance", money(card.getDoubleValue("balance")));
			r.put("discount", card.getString("discount"));
			r.put("name", card.getString("name"));
			r.put("present", money(card.getDoubleValue("present")));
			r.put("quantity", String.valueOf(used));
			r.put("recharge", money(card.getDoubleValue("recharge")));
			r.put("sportName", card.getString("sportName"));
			r.put("stadiumIcon", stadium == null ? "" : stadium.getString("icon"));
			r.put("stadiumName", card.getString("stadiumName"));
			r.put("validTime", card.getString("validTime"));
			return r;
		});
		// 153: one page of a member card's records, newest first.
		s.on("153", c -> {
			JSONObject card = st.card(c.user, c.str("cardId"));
			return page(st.cardRecords.get(card.getString("id")), c.obj().getIntValue("pageIndex"));
		});
		// 216: one page of the caller's orders of a kind: type 1 paid (online or offline), 2 unpaid, 3 cancelled.
		s.on("216", c -> {
			int type = c.obj().getIntValue("type");
			int size = c.obj().getIntValue("pageSize") > 0 ? c.obj().getIntValue("pageSize") : PAGE;
			List<JSONObject> mine = new ArrayList<>();
			for (JSONObject order : st.orders) {
				int status = order.getIntValue("status");
				boolean kind = type == 1 ? status == 1 || status == 3 : type == 2 ? status == 2 : status == 0;
				if (c.user.equals(order.getString("userId")) && kind) {
					JSONObject item = new JSONObject(true);
					item.put("id", order.getString("id"));
					item.put("stadiumIcon", order.getString("stadiumIcon"));
					item.put("stadiumName", order.getString("stadiumName"));
					item.put("status", status);
					item.put("date", new SimpleDateFormat("yyyy-MM-dd").format(TypeUtils.castToDate(order.get("date"))));
					item.put("price", money(order.getDoubleValue("payAmount")));
					mine.add(item);
				}
			}
			Collections.reverse(mine);
			int from = Math.min(mine.size(), c.obj().getIntValue("pageIndex") * size);
			return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size)));
		});
		// 217: one of the caller's orders in full (the booking area makes the orders).
		s.on("217", c -> order(st, c.user, c.text()));
		// 230: cancel the caller's orders of a reservation: a paid one is refunded to where it came from.
		s.on("230", c -> {
			List<JSONObject> hit = new ArrayList<>();
			for (JSONObject order : st.orders) {
				if (c.user.equals(order.getString("userId")) && c.text().equals(order.getString("reserveId"))) {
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
				if (order.getIntValue("status") == 0) {
					throw new Fail(2, "订单已取消");
				}
				if (TypeUtils.castToDate(order.get("date")).before(today.getTime())) {
					throw new Fail(3, "订场日期已过，不能退订");
				}
			}
			for (JSONObject order : hit) {
				st.refund(order);
				order.put("status", 0);
				order.put("unsubscribe", 1);
				order.put("modifyTime", State.now());
			}
			return true;
		});
	}

	static JSONObject order(State st, String userId, String orderId) {
		for (JSONObject order : st.orders) {
			if (order.getString("id").equals(orderId) && userId.equals(order.getString("userId"))) {
				return order;
			}
		}
		throw new Fail(1, "订单不存在");
	}

	static JSONObject stadium(State st, String stadiumId) {
		JSONArray stadiums = st.seed.getJSONArray("stadiums");
		for (int i = 0; stadiums != null && i < stadiums.size(); i++) {
			if (stadiums.getJSONObject(i).getString("id").equals(stadiumId)) {
				return stadiums.getJSONObject(i);
			}
		}
		return null;
	}

	/** Page pageIndex (from 0) of records kept oldest first, newest first. */
	static List<JSONObject> page(List<JSONObject> records, int pageIndex) {
		List<JSONObject> list = new ArrayList<>(records);
		Collections.reverse(list);
		int from = Math.min(list.size(), pageIndex * PAGE);
		return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
	}

	/** An amount as text, without a ".0" on whole numbers. */
	static String money(double amount) {
		return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
	}
}

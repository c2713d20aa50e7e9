/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kindling.stub.StubServer.Fail;

final class ReserveFuncs {
	static void register(StubServer s) {
		State st = s.state;
		// 403: a stadium's schedule on a day: fields, hours and the blocks hour by field.
		s.on("403", c -> {
			Date date = c.obj().getDate("date");
			JSONArray day = st.blocks(c.str("stadiumId"), day(date == null ? new Date() : date));
			JSONArray blockList = new JSONArray();
			JSONArray fieldList = new JSONArray();
			List<Integer> timeList = new ArrayList<>();
			for (Object o : day) {
				JSONObject b = (JSONObject) o;
				JSONObject out = new JSONObject(true);
				for (String k : new String[] {"id", "price", "status", "vipOnly"}) {
					out.put(k, b.get(k));
				}
				blockList.add(out);
				if (!timeList.contains(b.getInteger("hour"))) {
					timeList.add(b.getInteger("hour"));
				}
				if (timeList.size() == 1) {
					JSONObject f = new JSONObject(true);
					f.put("id", b.getString("fieldId"));
					f.put("fieldName", b.getString("fieldName"));
					f.put("sportType", b.getIntValue("sportType"));
					f.put("stadiumId", b.getString("stadiumId"));
					f.put("status", 1);
					fieldList.add(f);
				}
			}
			JSONObject r = new JSONObject(true);
			r.put("blockList", blockList);
			r.put("fieldList", fieldList);
			r.put("timeList", timeList);
			return r;
		});
		// 202_2: create a reservation; blocks chosen on a stadium's grid are taken and an order is
		// made for them, whose id the message carries.
		s.on("202_2", c -> {
			JSONObject p = c.obj();
			JSONObject reserve = new JSONObject(true);
			reserve.putAll(p);
			String id = st.newId();
			reserve.put("id", id);
			reserve.put("createUser", c.user);
			reserve.put("status", 1);
			JSONArray chosen = p.getJSONArray("blocks");
			if (chosen == null || chosen.isEmpty()) {
				st.reserves.put(id, reserve);
				return new StubServer.Reply(id, "");
			}
			List<JSONObject> taken = new ArrayList<>();
			float amount = 0, start = 24, end = 0;
			Set<String> fields = new LinkedHashSet<>();
			JSONArray items = new JSONArray();
			for (int i = 0; i < chosen.size(); i++) {
				JSONObject want = chosen.getJSONObject(i);
				JSONObject b = st.block(want.getString("blockId"));
				if (b == null || !b.getString("stadiumId").equals(p.getString("stadiumId"))) {
					throw new Fail(2, "场地不存在");
				}
				if (b.getIntValue("status") != 1 || taken.contains(b)) {
					throw new Fail(3, b.getString("fieldName") + " " + b.getIntValue("hour") + ":00 已被预订");
				}
				taken.add(b);
				float from = want.getFloatValue("startTime"), to = want.getFloatValue("endTime");
				if (from < b.getIntValue("hour") || to > b.getIntValue("hour") + 1 || to <= from) {
					from = b.getIntValue("hour");
					to = from + 1;
				}
				amount += b.getFloatValue("price") * (to - from);
				start = Math.min(start, from);
				end = Math.max(end, to);
				fields.add(b.getString("fieldName"));
				JSONObject item = new JSONObject(true);
				item.put("fieldName", b.getString("fieldName"));
				item.put("time", hhmm(from) + "-" + hhmm(to));
				items.add(item);
			}
			JSONObject stadium = st.stadium(p.getString("stadiumId"));
			JSONObject user = st.user(c.user);
			String orderId = st.newId();
			JSONObject order = new JSONObject(true);
			order.put("id", orderId);
			order.put("reserveId", id);
			order.put("userId", c.user);
			order.put("userName", user.getString("nickname"));
			order.put("phone", user.getString("phone"));
			order.put("stadiumId", stadium.getString("id"));
			order.put("stadiumName", stadium.getString("name"));
			order.put("stadiumIcon", stadium.getString("icon"));
			order.put("sportType", taken.get(0).getIntValue("sportType"));
			order.put("date", taken.get(0).getString("day"));
			order.put("startTime", start);
			order.put("endTime", end);
			order.put("fields", String.join(",", fields));
			order.put("items", items);
			order.put("originalAmount", amount);
			order.put("payAmount", amount);
			order.put("payStatus", 0);
			order.put("payment", 0);
			// Order status as the order screens read it: 0 cancelled, 1 paid, 2 unpaid, 3 offline.
			order.put("status", 2);
			order.put("process", 0);
			order.put("createTime", System.currentTimeMillis());
			for (JSONObject b : taken) {
				b.put("status", 0);
				b.put("reserveId", id);
			}
			if (!taken.isEmpty()) {
				st.alertStaff(901, order, taken);
			}
			reserve.put("amount", (int) amount);
			reserve.put("orderId", orderId);
			st.reserves.put(id, reserve);
			st.orders.put(orderId, order);
			return new StubServer.Reply(id, orderId);
		});
		// 217: one order of the caller's.
		s.on("217", c -> order(st, c.text(), c.user));
		// 601: the price of a reservation's order and the ways the caller can pay it; the
		// certificate it hands out names the order for 602 and 603.
		s.on("601", c -> {
			JSONObject reserve = st.reserves.get(c.str("referenceId"));
			if (reserve == null || reserve.getString("orderId") == null) {
				throw new Fail(1, "预约不存在或无需支付");
			}
			JSONObject order = order(st, reserve.getString("orderId"), c.user);
			if (order.getIntValue("payStatus") == 1) {
				throw new Fail(2, "订单已支付");
			}
			float price = order.getFloatValue("payAmount");
			JSONObject cert = new JSONObject(true);
			cert.put("id", st.newId());
			cert.put("orderId", order.getString("id"));
			cert.put("userId", c.user);
			cert.put("price", price);
			st.certificates.put(cert.getString("id"), cert);
			JSONArray payments = new JSONArray();
			payments.add(payment(7, "到场支付", 0, price, null));
			payments.add(payment(1, "余额支付", st.balance(c.user), price, null));
			for (JSONObject card : st.cards.values()) {
				if (c.user.equals(card.getString("userId")) && order.getString("stadiumId").equals(card.getString("stadiumId"))) {
					payments.add(payment(4, card.getString("name"), card.getFloatValue("balance"), price, card.getString("id")));
				}
			}
			payments.add(payment(2, "微信支付", 0, price, null));
			payments.add(payment(3, "支付宝", 0, price, null));
			JSONObject r = new JSONObject(true);
			r.put("certificateId", cert.getString("id"));
			r.put("payments", payments);
			return r;
		});
		// 602: start a WeChat (2) or Alipay (3) payment of a certificate.
		s.on("602", c -> {
			JSONObject cert = certificate(st, c.str("certificateId"), c.user);
			int type = c.obj().getIntValue("payment");
			if (type != 2 && type != 3) {
				throw new Fail(3, "不支持的支付方式");
			}
			cert.put("payment", type);
			cert.put("prepayId", "prepay" + st.newId());
			JSONObject r = new JSONObject(true);
			if (type == 2) {
				r.put("appId", "wxkindling");
				r.put("partnerId", "kindling");
				r.put("prepayId", cert.getString("prepayId"));
				r.put("packageName", "Sign=WXPay");
				r.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
				r.put("timeStamp", System.currentTimeMillis() / 1000);
				StringBuilder plain = new StringBuilder();
				for (String k : r.keySet()) {
					plain.append(k).append('=').append(r.get(k)).append('&');
				}
				r.put("sign", md5(plain.toString()));
			} else {
				r.put("tradeNo", cert.getString("prepayId"));
			}
			return r;
		});
		// 603: complete a payment: balance (1) or member card (4) pays now when it covers the
		// price; offline (7) confirms the order to pay at the stadium; WeChat (2) and Alipay (3)
		// count only once the payment went through.
		s.on("603", c -> {
			JSONObject cert = certificate(st, c.str("certificateId"), c.user);
			JSONObject order = order(st, cert.getString("orderId"), c.user);
			if (order.getIntValue("payStatus") == 1) {
				return null;
			}
			float price = cert.getFloatValue("price");
			int type = c.obj().getIntValue("payment");
			switch (type) {
			case 1:
				if (st.balance(c.user) < price) {
					throw new Fail(4, "余额不足");
				}
				st.balances.put(c.user, st.balance(c.user) - price);
				break;
			case 4:
				JSONObject card = st.cards.get(c.str("cardId"));
				if (card == null || !c.user.equals(card.getString("userId"))) {
					throw new Fail(5, "会员卡不存在");
				}
				if (card.getFloatValue("balance") < price) {
					throw new Fail(4, "余额不足");
				}
				card.put("balance", card.getFloatValue("balance") - price);
				order.put("cardId", card.getString("id"));
				break;
			case 7:
				order.put("payment", 7);
				order.put("status", 3);
				return null;
			case 2:
			case 3:
				if (type != cert.getIntValue("payment") || cert.getString("prepayId") == null) {
					throw new Fail(6, "未发起支付");
				}
				if (type == 3 || !weixinPaid()) {
					throw new Fail(7, "未支付");
				}
				break;
			default:
				throw new Fail(3, "不支持的支付方式");
			}
			order.put("payment", type);
			order.put("payStatus", 1);
			order.put("status", 1);
			order.put("modifyTime", System.currentTimeMillis());
			cert.put("paid", true);
			return null;
		});
	}

	/** Whether the WeChat stand-in was set paid (by a test); a server run alone has no WeChat. */
	static boolean weixinPaid() {
		try {
			return WXAPIFactory.isPaid();
		} catch (NoClassDefFoundError e) {
			return false;
		}
	}

	static JSONObject order(State st, String id, String user) {
		JSONObject order = id == null ? null : st.orders.get(id);
		if (order == null || !order.getString("userId").equals(user)) {
			throw new Fail(1, "订单不存在");
		}
		return order;
	}

	static JSONObject certificate(State st, String id, String user) {
		JSONObject cert = id == null ? null : st.certificates.get(id);
		if (cert == null || !cert.getString("userId").equals(user)) {
			throw new Fail(1, "支付凭证不存在");
		}
		return cert;
	}

	static JSONObject payment(int type, String name, float balance, float price, String cardId) {
		JSONObject p = new JSONObject(true);
		p.put("type", type);
		p.put("name", name);
		p.put("balance", balance);
		p.put("price", price);
		p.put("cardId", cardId);
		return p;
	}

	static String day(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	static String hhmm(float hour) {
		return String.format("%02d:%02d", (int) hour, Math.round((hour - (int) hour) * 60));
	}

	static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032X", new BigInteger(1, d));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

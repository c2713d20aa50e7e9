/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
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
				// The sign is an uppercase MD5 over these fields in insertion order, ending in '&'
				// and with no merchant key, unlike WeChat Pay, which signs the fields in sorted
				// order with the key added.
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
		registerPlayers(s);
	}

	/** Part 2: invitees, players, comments and the lists of reservations. */
	static void registerPlayers(StubServer s) {
		State st = s.state;
		// 203: the creator updates a reservation: its invitees are added (by user id, else phone)
		// and the options set after creating (scope, limits, payment, remark) replace the stored ones.
		s.on("203", c -> {
			JSONObject r = owned(st, c.str("id"), c.user);
			JSONObject p = c.obj();
			for (String k : new String[] {"scope", "limitUser", "sex", "payment", "startLevel", "endLevel", "fmaleFree", "message"}) {
				if (p.get(k) != null) {
					r.put(k, p.get(k));
				}
			}
			JSONArray invitee = p.getJSONArray("invitee");
			Map<String, JSONObject> invitees = st.reserveInvitees.computeIfAbsent(r.getString("id"), k -> new LinkedHashMap<>());
			for (int i = 0; invitee != null && i < invitee.size(); i++) {
				JSONObject one = invitee.getJSONObject(i);
				String key = one.getString("userId") != null && !one.getString("userId").isEmpty() ? one.getString("userId") : one.getString("phone");
				if (key != null && !key.equals(r.getString("createUser"))) {
					invitees.put(key, one);
				}
			}
			return r.getString("id");
		});
		// 213_1: one reservation as the caller sees it (and the caller's visit is counted).
		s.on("213_1", c -> {
			JSONObject r = reserve(st, c.text());
			if (c.user != null && !c.user.equals(r.getString("createUser"))) {
				State.setOf(st.reserveVisits, r.getString("id")).add(c.user);
			}
			return info(st, r, c.user, true);
		});
		// 210: a reservation's players (ReservePlayerBean), the organiser first.
		s.on("210", c -> playerBeans(st, reserve(st, c.text())));
		// 204_1: the caller joins: an invitee accepting (no message) joins at once (1), a sign-up
		// waits for the creator (3).
		s.on("204_1", c -> {
			JSONObject r = reserve(st, c.str("reserveId"));
			String userId = c.str("userId") != null ? c.str("userId") : c.user;
			st.user(userId);
			if (userId.equals(r.getString("createUser"))) {
				throw new Fail(1, "发起人已在活动中");
			}
			Map<String, JSONObject> players = players(st, r);
			JSONObject p = players.get(userId);
			if (p != null && p.getIntValue("status") != 0) {
				throw new Fail(2, p.getIntValue("status") == 3 ? "已报名，等待确认" : "已参与");
			}
			if (p != null) {
				throw new Fail(3, "已被发起人移出");
			}
			boolean invited = invitees(st, r).containsKey(userId);
			if (invited && joined(st, r) >= limit(r)) {
				throw new Fail(4, "人数已满");
			}
			p = new JSONObject(true);
			p.put("id", st.newId());
			p.put("userId", userId);
			p.put("status", invited ? 1 : 3);
			p.put("specialFlag", 0);
			p.put("joinTime", System.currentTimeMillis());
			p.put("message", c.str("message"));
			players.put(userId, p);
			return p.getString("id");
		});
		// 205: the caller leaves a reservation (params: its id).
		s.on("205", c -> {
			JSONObject r = reserve(st, c.text());
			if (c.user.equals(r.getString("createUser"))) {
				throw new Fail(1, "发起人不能退出");
			}
			if (players(st, r).remove(c.user) == null) {
				throw new Fail(2, "未参与该活动");
			}
			invitees(st, r).remove(c.user);
			return r.getString("id");
		});
		// 219: the creator accepts a pending player.
		s.on("219", c -> {
			JSONObject r = owned(st, c.str("reserveId"), c.user);
			JSONObject p = player(st, r, c.str("userId"));
			if (p.getIntValue("status") != 3) {
				throw new Fail(2, "该用户不在待确认中");
			}
			if (joined(st, r) >= limit(r)) {
				throw new Fail(4, "人数已满");
			}
			p.put("status", 1);
			return true;
		});
		// 214: the creator removes a player: the row stays, hidden (0).
		s.on("214", c -> {
			JSONObject r = owned(st, c.str("reserveId"), c.user);
			JSONObject p = player(st, r, c.str("userId"));
			if (p.getIntValue("specialFlag") == 9) {
				throw new Fail(2, "不能移出发起人");
			}
			p.put("status", 0);
			return true;
		});
		// 211: a page of a user's reservations, newest first. The caller's own (userId is the
		// caller): type 1 created, 2 invited to, 3 signed up to. Another user's: those it created
		// or joined, type 0 ongoing, 1 upcoming, 2 ended.
		s.on("211", c -> {
			JSONObject p = c.obj();
			String userId = p.getString("userId") != null ? p.getString("userId") : c.user;
			int type = p.getIntValue("type");
			long now = System.currentTimeMillis();
			List<JSONObject> found = new ArrayList<>();
			for (JSONObject r : st.reserves.values()) {
				boolean created = userId.equals(r.getString("createUser"));
				JSONObject me = players(st, r).get(userId);
				boolean take;
				if (userId.equals(c.user)) {
					take = type == 1 ? created
							: type == 2 ? !created && invitees(st, r).containsKey(userId) && me == null
							: !created && me != null && me.getIntValue("status") != 0;
				} else {
					long start = time(r, "startTime"), end = time(r, "endTime");
					take = (created || me != null && me.getIntValue("status") == 1)
							&& (type == 0 ? start <= now && now < end : type == 1 ? now < start : end <= now);
				}
				if (take) {
					found.add(r);
				}
			}
			java.util.Collections.reverse(found);
			return page(st, found, c.user, p);
		});
		// 215: reservations by ids (comma-joined), in the order given; unknown ids are skipped.
		s.on("215", c -> byIds(st, c.text(), c.user));
		// 215_1: the same for the ids of one detail load.
		s.on("215_1", c -> byIds(st, c.text(), c.user));
		// 228: the caller comments on a reservation; the answer is the comment's id.
		s.on("228", c -> {
			JSONObject r = reserve(st, c.str("reserveId"));
			String text = c.str("message");
			if (text == null || text.trim().isEmpty()) {
				throw new Fail(1, "留言不能为空");
			}
			JSONObject m = new JSONObject(true);
			m.put("id", st.newId());
			m.put("userId", c.user);
			m.put("message", text);
			m.put("createTime", System.currentTimeMillis());
			st.reserveComments.computeIfAbsent(r.getString("id"), k -> new ArrayList<>()).add(m);
			return m.getString("id");
		});
		// 229: a page of a reservation's comments (ReserveMessageBean), newest first.
		s.on("229", c -> {
			JSONObject r = reserve(st, c.str("id"));
			List<JSONObject> all = messages(st, r);
			int size = c.obj().getIntValue("pageSize") > 0 ? c.obj().getIntValue("pageSize") : 10;
			int from = Math.min(all.size(), c.obj().getIntValue("pageIndex") * size);
			return new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size))));
		});
	}

	static JSONObject reserve(State st, String id) {
		JSONObject r = id == null ? null : st.reserves.get(id);
		if (r == null) {
			throw new Fail(11, "预约不存在");
		}
		return r;
	}

	/** A reservation that only its creator may change. */
	static JSONObject owned(State st, String id, String user) {
		JSONObject r = reserve(st, id);
		if (!r.getString("createUser").equals(user)) {
			throw new Fail(12, "只有发起人可以操作");
		}
		return r;
	}

	/** A reservation's players, the organiser (joined, flag 9) first. */
	static Map<String, JSONObject> players(State st, JSONObject r) {
		Map<String, JSONObject> players = st.reservePlayers.computeIfAbsent(r.getString("id"), k -> new LinkedHashMap<>());
		if (!players.containsKey(r.getString("createUser"))) {
			JSONObject p = new JSONObject(true);
			p.put("id", st.newId());
			p.put("userId", r.getString("createUser"));
			p.put("status", 1);
			p.put("specialFlag", 9);
			p.put("joinTime", r.containsKey("createTime") ? time(r, "createTime") : System.currentTimeMillis());
			Map<String, JSONObject> others = new LinkedHashMap<>(players);
			players.clear();
			players.put(r.getString("createUser"), p);
			players.putAll(others);
		}
		return players;
	}

	static JSONObject player(State st, JSONObject r, String userId) {
		JSONObject p = userId == null ? null : players(st, r).get(userId);
		if (p == null) {
			throw new Fail(13, "该用户未报名");
		}
		return p;
	}

	static Map<String, JSONObject> invitees(State st, JSONObject r) {
		return st.reserveInvitees.computeIfAbsent(r.getString("id"), k -> new LinkedHashMap<>());
	}

	static int joined(State st, JSONObject r) {
		int n = 0;
		for (JSONObject p : players(st, r).values()) {
			n += p.getIntValue("status") == 1 ? 1 : 0;
		}
		return n;
	}

	static int limit(JSONObject r) {
		return r.getIntValue("limitUser") > 0 ? r.getIntValue("limitUser") : Integer.MAX_VALUE;
	}

	static long time(JSONObject r, String key) {
		Object v = r.get(key);
		return v == null ? 0 : TypeUtils.castToDate(v).getTime();
	}

	/** A reservation's players as ReservePlayerBean, the organiser first. */
	static JSONArray playerBeans(State st, JSONObject r) {
		JSONArray list = new JSONArray();
		for (JSONObject p : players(st, r).values()) {
			list.add(playerBean(st, p));
		}
		return list;
	}

	static JSONObject playerBean(State st, JSONObject p) {
		JSONObject u = st.user(p.getString("userId"));
		JSONObject b = new JSONObject(true);
		b.put("id", p.getString("id"));
		b.put("userId", p.getString("userId"));
		b.put("userName", u.getString("userName"));
		b.put("nickname", u.getString("nickname"));
		b.put("icon", u.getString("icon"));
		b.put("age", u.getIntValue("age"));
		b.put("sex", u.getIntValue("sex"));
		b.put("status", p.getIntValue("status"));
		b.put("specialFlag", p.getIntValue("specialFlag"));
		b.put("joinTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.getLongValue("joinTime"))));
		b.put("message", p.getString("message"));
		b.put("phone", u.getString("phone"));
		return b;
	}

	/** A reservation's comments as ReserveMessageBean, newest first. */
	static List<JSONObject> messages(State st, JSONObject r) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject m : st.reserveComments.getOrDefault(r.getString("id"), new ArrayList<>())) {
			JSONObject u = st.users.get(m.getString("userId"));
			JSONObject b = new JSONObject(true);
			b.put("userId", m.getString("userId"));
			b.put("nickname", u == null ? null : u.getString("nickname"));
			b.put("icon", u == null ? null : u.getString("icon"));
			b.put("createTime", m.getLongValue("createTime"));
			b.put("message", m.getString("message"));
			list.add(0, b);
		}
		return list;
	}

	/**
	 * A reservation as ReserveInfoBean for a viewer: its creator, the counts, and the viewer's
	 * joinStatus (0 may sign up, 1 joined, 2 removed or full, 3 waiting for the creator, 4 invited).
	 * Details add the comments and players.
	 */
	static JSONObject info(State st, JSONObject r, String viewer, boolean details) {
		JSONObject b = new JSONObject(true);
		for (String k : new String[] {"id", "title", "createUser", "startTime", "endTime", "stadiumId", "stadiumName", "stadiumAddress",
				"stadiumBlock", "latitude", "longitude", "payment", "amount", "limitUser", "scope", "startLevel", "endLevel", "sex",
				"message", "status", "createTime"}) {
			if (r.get(k) != null) {
				b.put(k, r.get(k));
			}
		}
		if (r.get("latitude") == null && r.getString("stadiumId") != null) {
			JSONObject stadium = st.stadium(r.getString("stadiumId"));
			b.put("latitude", stadium.getString("latitude"));
			b.put("longitude", stadium.getString("longitude"));
			if (b.get("stadiumAddress") == null) {
				b.put("stadiumAddress", stadium.getString("address"));
			}
		}
		b.put("femaleFree", r.getIntValue("fmaleFree"));
		JSONObject creator = st.user(r.getString("createUser"));
		b.put("createrName", creator.getString("userName"));
		b.put("createrUserName", creator.getString("userName"));
		b.put("createrNickname", creator.getString("nickname"));
		b.put("createrIcon", creator.getString("icon"));
		b.put("createrAge", creator.getIntValue("age"));
		b.put("createrSex", creator.getIntValue("sex"));
		b.put("createrPhone", creator.getString("phone"));
		int male = 0, female = 0, apply = 0;
		JSONArray players = new JSONArray();
		for (JSONObject p : players(st, r).values()) {
			JSONObject u = st.users.get(p.getString("userId"));
			if (p.getIntValue("status") == 1 && u != null) {
				male += u.getIntValue("sex") == 2 ? 0 : 1;
				female += u.getIntValue("sex") == 2 ? 1 : 0;
			}
			apply += p.getIntValue("status") == 3 ? 1 : 0;
			players.add(playerBean(st, p));
		}
		b.put("currentUser", joined(st, r));
		b.put("male", male);
		b.put("female", female);
		b.put("applyCount", apply);
		List<JSONObject> messages = messages(st, r);
		b.put("messageCount", messages.size());
		b.put("visitCount", State.setOf(st.reserveVisits, r.getString("id")).size());
		JSONObject me = viewer == null ? null : players(st, r).get(viewer);
		int join;
		if (viewer != null && viewer.equals(r.getString("createUser"))) {
			join = 1;
		} else if (me != null) {
			join = me.getIntValue("status") == 0 ? 2 : me.getIntValue("status");
		} else if (invitees(st, r).containsKey(viewer)) {
			join = 4;
		} else {
			join = joined(st, r) >= limit(r) ? 2 : 0;
		}
		b.put("joinStatus", join);
		if (details) {
			b.put("messageList", messages);
			b.put("players", players);
		}
		return b;
	}

	static JSONArray byIds(State st, String ids, String viewer) {
		JSONArray list = new JSONArray();
		for (String id : ids == null ? new String[0] : ids.split(",")) {
			JSONObject r = st.reserves.get(id.trim());
			if (r != null) {
				list.add(info(st, r, viewer, false));
			}
		}
		return list;
	}

	static JSONArray page(State st, List<JSONObject> all, String viewer, JSONObject p) {
		int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 10;
		int from = Math.min(all.size(), p.getIntValue("pageIndex") * size);
		JSONArray list = new JSONArray();
		for (JSONObject r : all.subList(from, Math.min(all.size(), from + size))) {
			list.add(info(st, r, viewer, false));
		}
		return list;
	}

	/**
	 * Open reservations for the feed (func 149_1): not ended, not full and public (scope 9 is private),
	 * each {latitude, longitude, content: ReserveInfoBean} as the viewer sees it.
	 */
	static List<JSONObject> open(State st, String viewer) {
		List<JSONObject> list = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (JSONObject r : st.reserves.values()) {
			if (r.getIntValue("status") == 1 && time(r, "endTime") > now && r.getIntValue("scope") != 9 && joined(st, r) < limit(r)) {
				JSONObject content = info(st, r, viewer, false);
				if (content.getString("latitude") == null) {
					continue;
				}
				JSONObject item = new JSONObject(true);
				item.put("latitude", content.getDoubleValue("latitude"));
				item.put("longitude", content.getDoubleValue("longitude"));
				item.put("content", content);
				list.add(item);
			}
		}
		return list;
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

/* Part of the backend stand-in: the in-memory state, seeded from the data file in stubs/. */
package kindling.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class State {
	final StubServer server;
	final JSONObject seed;
	/** Users by user id; each holds the MyInfoBean fields plus password and lastDevice. */
	public final Map<String, JSONObject> users = new LinkedHashMap<>();
	/** The last SMS code sent to each phone. */
	public final Map<String, String> smsCodes = new LinkedHashMap<>();
	/** Friends: user id -> the ids of its friends (both directions are kept). */
	public final Map<String, Set<String>> friends = new LinkedHashMap<>();
	/** Pending friend requests: the asked user's id -> the ids of the users who asked. */
	public final Map<String, Set<String>> friendRequests = new LinkedHashMap<>();
	/** Marks on users by mark id: id, markName, markOwner, createUser, markStatus, createTime. */
	public final Map<String, JSONObject> marks = new LinkedHashMap<>();
	/** Who cared for which mark: mark id -> user ids. */
	public final Map<String, Set<String>> markCares = new LinkedHashMap<>();
	/** Who opened whose profile: user id -> the ids of the other users who viewed it. */
	public final Map<String, Set<String>> profileVisits = new LinkedHashMap<>();
	/** Reservations by id (func 202_2): the ReserveInfoParams fields, createUser and orderId. */
	public final Map<String, JSONObject> reserves = new LinkedHashMap<>();
	/** Stadium blocks per "stadiumId/yyyy-MM-dd", hour by field: {id, fieldId, fieldName, sportType, hour, price, status 1 free / 0 taken, vipOnly}. */
	public final Map<String, JSONArray> blocks = new LinkedHashMap<>();
	/** Orders by id, with the UserOrderInfoBean fields; payStatus 1 once paid. */
	public final Map<String, JSONObject> orders = new LinkedHashMap<>();
	/** Payment certificates by id (func 601): {id, orderId, userId, price, prepayId}. */
	public final Map<String, JSONObject> certificates = new LinkedHashMap<>();
	/** Each user's wallet balance in yuan by user id; unset, it is the user's "balance" field or 0. */
	public final Map<String, Float> balances = new LinkedHashMap<>();
	/** Member cards by id: {id, userId, stadiumId, name, balance}. */
	public final Map<String, JSONObject> cards = new LinkedHashMap<>();
	/** Balance moves that no order makes, by user id: {time, type 1 recharge, amount}. */
	public final Map<String, List<JSONObject>> balanceLog = new LinkedHashMap<>();
	/** Member card moves that no order makes, by card id: {moveTime, moveType 4 new card / 5 recharge, quantity}. */
	public final Map<String, List<JSONObject>> cardLog = new LinkedHashMap<>();
	private final Random random = new Random();
	private int nextId = 1000;
	/** Feedback sent by users: userId, contact, content, time. */
	public final List<JSONObject> feedback = new ArrayList<>();
	/** Each user's favourite stadiums: stadium id to the sport type it was added with (funcs 154/155/404). */
	public final Map<String, Map<String, Integer>> favorites = new LinkedHashMap<>();
	/** Matches by id (funcs 220-227): {id, reserveId, masterId, targetId, status "1" playing / "2" awaiting confirmation / "3" closed, score, submitResultUser, submitResultTime, resultItems}. */
	public final Map<String, JSONObject> matches = new LinkedHashMap<>();
	/** Bookings that stadium staff entered by hand (func 903) by id: the MyStadiumApplyBean fields; their blocks carry applyId. */
	public final Map<String, JSONObject> staffApplies = new LinkedHashMap<>();
	/** Booking alerts for stadium staff (XMPP 901 booked / 902 cancelled) waiting for the chat server: {to, body}. */
	public final List<JSONObject> staffAlerts = new ArrayList<>();
	/** Each reservation's players by reservation id, then user id: {id, userId, status 0 hidden / 1 joined / 3 pending, specialFlag 9 organiser, joinTime, message}. */
	public final Map<String, Map<String, JSONObject>> reservePlayers = new LinkedHashMap<>();
	/** Each reservation's invitees by reservation id, then user id (app users) or phone: the ReserveInviteeBean fields. */
	public final Map<String, Map<String, JSONObject>> reserveInvitees = new LinkedHashMap<>();
	/** Each reservation's comments by reservation id, oldest first: {id, userId, message, createTime}. */
	public final Map<String, List<JSONObject>> reserveComments = new LinkedHashMap<>();
	/** Who opened which reservation (not its creator): reservation id -> user ids. */
	public final Map<String, Set<String>> reserveVisits = new LinkedHashMap<>();

	State(StubServer server, String seedPath) throws IOException {
		this.server = server;
		seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
		JSONArray seedUsers = seed.getJSONArray("users");
		for (int i = 0; seedUsers != null && i < seedUsers.size(); i++) {
			addUser(seedUsers.getJSONObject(i));
		}
		addStaff();
	}

	public synchronized String newId() {
		return String.valueOf(++nextId);
	}

	public JSONObject addUser(JSONObject user) {
		if (user.getString("userId") == null) {
			user.put("userId", newId());
		}
		users.put(user.getString("userId"), user);
		openWallet(user);
		if (user.getString("password") != null) {
			Prosody.register(user.getString("userName"), user.getString("password"));
		}
		return user;
	}

	public JSONObject userByName(String name) {
		for (JSONObject u : users.values()) {
			if (name != null && (name.equals(u.getString("userName")) || name.equals(u.getString("phone")))) {
				return u;
			}
		}
		return null;
	}

	public JSONObject user(String id) {
		JSONObject u = id == null ? null : users.get(id);
		if (u == null) {
			throw new StubServer.Fail(9, "用户不存在");
		}
		return u;
	}

	String sendCode(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone, code);
		System.out.println("[stub server] SMS code for " + phone + ": " + code);
		return code;
	}

	/** The user's public fields, as MyInfoBean carries them (no password, no device). */
	static JSONObject info(JSONObject user) {
		JSONObject info = new JSONObject(new LinkedHashMap<>(user));
		info.remove("password");
		info.remove("lastDevice");
		return info;
	}

	/** The set kept under key in map, made empty on first use. */
	public static Set<String> setOf(Map<String, Set<String>> map, String key) {
		return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
	}

	public Map<String, Integer> favorites(String userId) {
		return favorites.computeIfAbsent(userId, k -> new LinkedHashMap<>());
	}

	public float balance(String userId) {
		Float b = balances.get(userId);
		if (b == null) {
			JSONObject u = users.get(userId);
			b = u != null && u.containsKey("balance") ? u.getFloatValue("balance") : 0f;
			balances.put(userId, b);
		}
		return b;
	}

	public JSONObject stadium(String id) {
		JSONArray all = seed.getJSONArray("stadiums");
		for (int i = 0; all != null && i < all.size(); i++) {
			if (all.getJSONObject(i).getString("id").equals(id)) {
				return all.getJSONObject(i);
			}
		}
		throw new StubServer.Fail(20, "场馆不存在");
	}

	/** A stadium's blocks on a day (hour by field), made from its fields, hours and price on first use. */
	public JSONArray blocks(String stadiumId, String day) {
		String key = stadiumId + "/" + day;
		JSONArray list = blocks.get(key);
		if (list == null) {
			JSONObject s = stadium(stadiumId);
			list = new JSONArray();
			for (int hour = s.getIntValue("openTime"); hour < s.getIntValue("closeTime"); hour++) {
				int f = 0;
				for (Map.Entry<String, Object> sport : s.getJSONObject("fields").entrySet()) {
					for (Object name : (JSONArray) sport.getValue()) {
						JSONObject b = new JSONObject(true);
						b.put("id", stadiumId + "-" + day.replace("-", "") + "-" + f + "-" + hour);
						b.put("stadiumId", stadiumId);
						b.put("day", day);
						b.put("fieldId", stadiumId + "-f" + f++);
						b.put("fieldName", name);
						b.put("sportType", Integer.parseInt(sport.getKey()));
						b.put("hour", hour);
						b.put("price", s.getFloatValue("price"));
						b.put("status", 1);
						b.put("vipOnly", 0);
						list.add(b);
					}
				}
			}
			blocks.put(key, list);
		}
		return list;
	}

	/** A block by its id, from the days already made. */
	public JSONObject block(String id) {
		for (JSONArray list : blocks.values()) {
			for (Object b : list) {
				if (((JSONObject) b).getString("id").equals(id)) {
					return (JSONObject) b;
				}
			}
		}
		return null;
	}

	/** A new user's wallet from the "wallet" seed, by phone: a recharged balance and member cards. */
	private void openWallet(JSONObject user) {
		JSONObject wallet = seed.getJSONObject("wallet");
		String phone = user.getString("phone");
		if (wallet == null || phone == null) {
			return;
		}
		String userId = user.getString("userId");
		JSONObject balances = wallet.getJSONObject("balances");
		if (balances != null && balances.containsKey(phone)) {
			recharge(userId, balances.getFloatValue(phone));
		}
		JSONArray seeded = wallet.getJSONObject("cards") == null ? null : wallet.getJSONObject("cards").getJSONArray(phone);
		for (int i = 0; seeded != null && i < seeded.size(); i++) {
			JSONObject card = new JSONObject(true);
			card.putAll(seeded.getJSONObject(i));
			card.put("id", newId());
			card.put("userId", userId);
			card.put("balance", 0f);
			cards.put(card.getString("id"), card);
			moveCard(card, 4, card.getFloatValue("recharge") + card.getFloatValue("present"));
		}
	}

	/** Recharges a user's balance, and keeps the record. */
	public void recharge(String userId, float amount) {
		balances.put(userId, balance(userId) + amount);
		JSONObject move = new JSONObject(true);
		move.put("time", System.currentTimeMillis());
		move.put("type", 1);
		move.put("amount", amount);
		balanceLog.computeIfAbsent(userId, k -> new ArrayList<>()).add(move);
	}

	/** Puts money on a member card (moveType 4 new card, 5 recharge), and keeps the record. */
	public void moveCard(JSONObject card, int moveType, float amount) {
		card.put("balance", card.getFloatValue("balance") + amount);
		JSONObject move = new JSONObject(true);
		move.put("moveTime", System.currentTimeMillis());
		move.put("moveType", moveType);
		move.put("quantity", amount);
		cardLog.computeIfAbsent(card.getString("id"), k -> new ArrayList<>()).add(move);
	}

	/** A user's member cards, oldest first. */
	public List<JSONObject> cards(String userId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject card : cards.values()) {
			if (userId.equals(card.getString("userId"))) {
				list.add(card);
			}
		}
		return list;
	}

	/**
	 * A user's account records, newest first (UserAccountRecordBean): the recharges, each order paid
	 * from the balance (type 2, minus) and its refund when cancelled (type 2, plus); each record's
	 * balance is the balance after it, counted back from the balance now.
	 */
	public List<JSONObject> balanceRecords(String userId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject move : balanceLog.getOrDefault(userId, new ArrayList<>())) {
			list.add(record("time", "type", 1, "amount", move.getLongValue("time"), move.getFloatValue("amount")));
		}
		for (JSONObject order : orders.values()) {
			if (userId.equals(order.getString("userId")) && order.getIntValue("payment") == 1) {
				orderMoves(list, order, "time", "type", 2, "amount");
			}
		}
		return backwards(list, "time", "amount", balance(userId));
	}

	/** A member card's records, newest first (MemberCardRecordBean), as balanceRecords counts them. */
	public List<JSONObject> cardRecords(JSONObject card) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject move : cardLog.getOrDefault(card.getString("id"), new ArrayList<>())) {
			list.add(record("moveTime", "moveType", move.getIntValue("moveType"), "quantity", move.getLongValue("moveTime"), move.getFloatValue("quantity")));
		}
		for (JSONObject order : orders.values()) {
			if (order.getIntValue("payment") == 4 && card.getString("id").equals(order.getString("cardId"))) {
				orderMoves(list, order, "moveTime", "moveType", 2, "quantity");
			}
		}
		for (JSONObject record : list) {
			record.put("subject", card.getString("name"));
			record.put("unit", "元");
		}
		return backwards(list, "moveTime", "quantity", card.getFloatValue("balance"));
	}

	private static JSONObject record(String timeKey, String typeKey, int type, String amountKey, long time, float amount) {
		JSONObject r = new JSONObject(true);
		r.put(timeKey, time);
		r.put(typeKey, type);
		r.put(amountKey, amount);
		return r;
	}

	/** A paid order's payment (at modifyTime, when it was paid) and, once refunded, its refund. */
	private static void orderMoves(List<JSONObject> list, JSONObject order, String timeKey, String typeKey, int type, String amountKey) {
		if (order.getIntValue("payStatus") != 1) {
			return;
		}
		float amount = order.getFloatValue("payAmount");
		Object paid = order.containsKey("modifyTime") ? order.get("modifyTime") : order.get("createTime");
		JSONObject pay = record(timeKey, typeKey, type, amountKey, TypeUtils.castToDate(paid).getTime(), -amount);
		pay.put("referenceId", order.getString("id"));
		list.add(pay);
		if (order.containsKey("refundTime")) {
			JSONObject refund = record(timeKey, typeKey, type, amountKey, order.getLongValue("refundTime"), amount);
			refund.put("referenceId", order.getString("id"));
			list.add(refund);
		}
	}

	/** Sorts the records newest first and gives each the balance after it, from the balance now. */
	private static List<JSONObject> backwards(List<JSONObject> list, String timeKey, String amountKey, float now) {
		list.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue(timeKey)));
		Collections.reverse(list);
		float after = now;
		for (JSONObject record : list) {
			record.put("balance", after);
			after -= record.getFloatValue(amountKey);
		}
		return list;
	}

	/** The newest release of the app (the seed's "version" block); 104 answers from it. */
	public JSONObject version() {
		return seed.getJSONObject("version");
	}

	/** Makes two users friends (func 136 lists them). */
	public void befriend(String userId, String otherId) {
		setOf(friends, userId).add(otherId);
		setOf(friends, otherId).add(userId);
	}

	/** The ids of the user's friends, in the order they became friends. */
	public List<String> friendsOf(String userId) {
		return new ArrayList<>(setOf(friends, userId));
	}

	/** The "staff" seed: users of role 2 or 3, each linked to its stadiums by "stadiumId" (ids joined by commas). */
	private void addStaff() {
		JSONArray staff = seed.getJSONArray("staff");
		for (int i = 0; staff != null && i < staff.size(); i++) {
			JSONObject user = new JSONObject();
			user.putAll(staff.getJSONObject(i));
			user.put("userName", user.getString("phone"));
			user.put("status", 1);
			user.putIfAbsent("sportType", "1");
			user.put("userJid", user.getString("phone") + "@" + Config.chatDomain());
			addUser(user);
		}
	}

	/** The staff (role 2 or 3) linked to a stadium: whom its booking alerts go to. */
	public List<JSONObject> staffOf(String stadiumId) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject u : users.values()) {
			int role = u.getIntValue("role");
			if ((role == 2 || role == 3) && u.getString("stadiumId") != null
					&& Arrays.asList(u.getString("stadiumId").split(",")).contains(stadiumId)) {
				list.add(u);
			}
		}
		return list;
	}

	/**
	 * Tells an order's stadium staff that a user booked (901) or cancelled (902) some of its blocks:
	 * one {to, body} per staff member, the body as the app's StadiumApplyMessage / StadiumCancelMessage
	 * reads it (poId, startTime and endTime in ms, schedules = block ids, block = field names, phone,
	 * userName). Sent through the chat server, or kept in staffAlerts when none runs; returned too.
	 */
	public List<JSONObject> alertStaff(int type, JSONObject order, List<JSONObject> touched) {
		List<String> ids = new ArrayList<>();
		Set<String> fields = new LinkedHashSet<>();
		int from = 24, to = 0;
		for (JSONObject b : touched) {
			ids.add(b.getString("id"));
			fields.add(b.getString("fieldName"));
			from = Math.min(from, b.getIntValue("hour"));
			to = Math.max(to, b.getIntValue("hour") + 1);
		}
		long day = TypeUtils.castToDate(touched.get(0).getString("day")).getTime();
		JSONObject p = new JSONObject(true);
		p.put("poId", order.getString("id"));
		p.put("startTime", day + from * 3600000L);
		p.put("endTime", day + to * 3600000L);
		p.put("schedules", String.join(",", ids));
		p.put("block", String.join(",", fields));
		p.put("phone", order.getString("phone"));
		p.put("userName", order.getString("userName"));
		JSONObject body = new JSONObject(true);
		body.put("t", String.valueOf(type));
		body.put("p", p);
		List<JSONObject> sent = new ArrayList<>();
		for (JSONObject staff : staffOf(order.getString("stadiumId"))) {
			JSONObject alert = new JSONObject(true);
			alert.put("to", staff.getString("userJid"));
			alert.put("body", body.toJSONString());
			sent.add(alert);
			if (!ChatPush.send(alert.getString("to"), alert.getString("body"))) {
				staffAlerts.add(alert);
			}
		}
		return sent;
	}
}

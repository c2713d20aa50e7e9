/* Part of the backend stand-in: the in-memory state, seeded from the data file in stubs/. */
package kindling.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class State {
	final StubServer server;
	final JSONObject seed;
	/** Users by user id; each holds the MyInfoBean fields plus password and lastDevice. */
	public final Map<String, JSONObject> users = new LinkedHashMap<>();
	/** The last SMS code sent to each phone. */
	public final Map<String, String> smsCodes = new LinkedHashMap<>();
	private final Random random = new Random();
	private int nextId = 1000;
	/** Orders, oldest first: the UserOrderInfoBean fields plus userId; booking adds them, the wallet lists and cancels them. */
	public final List<JSONObject> orders = new ArrayList<>();
	/** Each user's account balance by user id (a user not here starts from the wallet seed, by phone). */
	public final Map<String, Double> balances = new LinkedHashMap<>();
	/** Each user's member cards by user id: the MemberCardBean and MemberCardInfoBean fields (numbers as numbers). */
	public final Map<String, List<JSONObject>> cards = new LinkedHashMap<>();
	/** Account records by user id, oldest first: UserAccountRecordBean fields (type 1 recharge, 2 booking). */
	public final Map<String, List<JSONObject>> balanceRecords = new LinkedHashMap<>();
	/** Member card records by card id, oldest first: MemberCardRecordBean fields (moveType 4 new card, 5 recharge, 2 booking). */
	public final Map<String, List<JSONObject>> cardRecords = new LinkedHashMap<>();

	State(StubServer server, String seedPath) throws IOException {
		this.server = server;
		seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
		JSONArray seedUsers = seed.getJSONArray("users");
		for (int i = 0; seedUsers != null && i < seedUsers.size(); i++) {
			addUser(seedUsers.getJSONObject(i));
		}
	}

	public synchronized String newId() {
		return String.valueOf(++nextId);
	}

	public JSONObject addUser(JSONObject user) {
		if (user.getString("userId") == null) {
			user.put("userId", newId());
		}
		users.put(user.getString("userId"), user);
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

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** The wallet seed for a user's phone under one key of the "wallet" block, or null. */
	private Object walletSeed(String userId, String key) {
		JSONObject wallet = seed.getJSONObject("wallet");
		JSONObject byPhone = wallet == null ? null : wallet.getJSONObject(key);
		return byPhone == null ? null : byPhone.get(user(userId).getString("phone"));
	}

	/** The user's balance; the first look opens the account with the seeded amount as a recharge. */
	public double balance(String userId) {
		Double b = balances.get(userId);
		if (b == null) {
			balances.put(userId, 0d);
			balanceRecords.put(userId, new ArrayList<>());
			Object seeded = walletSeed(userId, "balances");
			if (seeded != null) {
				moveBalance(userId, 1, ((Number) seeded).doubleValue());
			}
			b = balances.get(userId);
		}
		return b;
	}

	/** Adds amount (negative to spend) to the balance and records it with its type (1 recharge, 2 booking). */
	public void moveBalance(String userId, int type, double amount) {
		double b = balance(userId) + amount;
		if (b < 0) {
			throw new StubServer.Fail(5, "余额不足");
		}
		balances.put(userId, b);
		JSONObject record = new JSONObject(true);
		record.put("time", now());
		record.put("type", type);
		record.put("balance", b);
		record.put("amount", amount);
		balanceRecords.get(userId).add(record);
	}

	/** The user's member cards; the first look opens the seeded ones, each with its new-card record. */
	public List<JSONObject> cards(String userId) {
		List<JSONObject> list = cards.get(userId);
		if (list == null) {
			list = new ArrayList<>();
			cards.put(userId, list);
			JSONArray seeded = (JSONArray) walletSeed(userId, "cards");
			for (int i = 0; seeded != null && i < seeded.size(); i++) {
				JSONObject card = new JSONObject(new LinkedHashMap<>(seeded.getJSONObject(i)));
				card.put("id", newId());
				card.put("userId", userId);
				card.put("balance", 0d);
				cardRecords.put(card.getString("id"), new ArrayList<>());
				list.add(card);
				moveCard(card, 4, card.getDoubleValue("recharge") + card.getDoubleValue("present"), null);
			}
		}
		return list;
	}

	/** One of the user's member cards by its id. */
	public JSONObject card(String userId, String cardId) {
		for (JSONObject card : cards(userId)) {
			if (card.getString("id").equals(cardId)) {
				return card;
			}
		}
		throw new StubServer.Fail(6, "会员卡不存在");
	}

	/** Adds amount (negative to spend) to a card and records it (moveType 4 new card, 5 recharge, 2 booking). */
	public void moveCard(JSONObject card, int moveType, double amount, String referenceId) {
		double b = card.getDoubleValue("balance") + amount;
		if (b < 0) {
			throw new StubServer.Fail(5, "会员卡余额不足");
		}
		card.put("balance", b);
		JSONObject record = new JSONObject(true);
		record.put("moveTime", now());
		record.put("moveType", moveType);
		record.put("balance", b);
		record.put("quantity", amount);
		record.put("referenceId", referenceId);
		record.put("subject", card.getString("name"));
		record.put("unit", "元");
		cardRecords.get(card.getString("id")).add(record);
	}

	/** Takes a paid order's payAmount from where it is paid: payment 1 the balance, 4 its member card (cardId). */
	public void charge(JSONObject order) {
		move(order, -order.getDoubleValue("payAmount"));
	}

	/** Gives a paid order's payAmount back to where it came from. */
	public void refund(JSONObject order) {
		move(order, order.getDoubleValue("payAmount"));
	}

	private void move(JSONObject order, double amount) {
		if (order.getIntValue("status") != 1) {
			return;
		}
		if (order.getIntValue("payment") == 1) {
			moveBalance(order.getString("userId"), 2, amount);
		} else if (order.getIntValue("payment") == 4) {
			moveCard(card(order.getString("userId"), order.getString("cardId")), 2, amount, order.getString("id"));
		}
	}
}

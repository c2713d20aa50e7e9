/* Part of the backend stand-in: the in-memory state, seeded from the data file in stubs/. */
package kindling.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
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
	private final Random random = new Random();
	private int nextId = 1000;
	/** Feedback sent by users: userId, contact, content, time. */
	public final List<JSONObject> feedback = new ArrayList<>();
	/** Each user's favourite stadiums: stadium id to the sport type it was added with (funcs 154/155/404). */
	public final Map<String, Map<String, Integer>> favorites = new LinkedHashMap<>();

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
}

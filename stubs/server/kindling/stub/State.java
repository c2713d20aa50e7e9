/* Part of the backend stand-in: the in-memory state, seeded from the data file in stubs/. */
package kindling.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class State {
	final StubServer server;
	final JSONObject seed;
	/** Users by user id; each holds the MyInfoBean fields plus password and lastDevice. */
	public final Map<String, JSONObject> users = new LinkedHashMap<>();
	/** The last SMS code sent to each phone. */
	public final Map<String, String> smsCodes = new LinkedHashMap<>();
	/** Friend pairs (user ids, either order), for the contacts tab (func 136). */
	public final java.util.List<String[]> friendPairs = new java.util.ArrayList<>();
	private final Random random = new Random();
	private int nextId = 1000;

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

	public void befriend(String userId, String otherId) {
		friendPairs.add(new String[] {userId, otherId});
	}

	/** The ids of the user's friends, in the order the pairs were made. */
	public java.util.List<String> friendsOf(String userId) {
		java.util.List<String> ids = new java.util.ArrayList<>();
		for (String[] pair : friendPairs) {
			if (pair[0].equals(userId) || pair[1].equals(userId)) {
				String other = pair[0].equals(userId) ? pair[1] : pair[0];
				if (!ids.contains(other)) {
					ids.add(other);
				}
			}
		}
		return ids;
	}
}

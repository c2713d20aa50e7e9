/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kindling.stub.StubServer.Fail;

/**
 * The games played inside a reservation: one match per pair of joined players, its rounds
 * (resultItems, each scored "masterId:m,targetId:t") and its total, counted here round by round.
 */
final class MatchFuncs {
	static void register(StubServer s) {
		State st = s.state;
		// 220: one match, by id, or by the pair in a reservation (either way round); a pair that has
		// none yet gets a new one, playing.
		s.on("220", c -> {
			JSONObject p = c.obj();
			JSONObject m = p.getString("matchId") == null || p.getString("matchId").isEmpty() ? null : st.matches.get(p.getString("matchId"));
			if (m == null) {
				String masterId = p.getString("masterId"), targetId = p.getString("targetId");
				JSONObject reserve = reserve(st, p.getString("reserveId"));
				if (player(st, reserve, masterId) == null || player(st, reserve, targetId) == null || masterId.equals(targetId)) {
					throw new Fail(31, "对手不在本次预约中");
				}
				m = pair(st, reserve.getString("id"), masterId, targetId);
				if (m == null) {
					m = new JSONObject(true);
					m.put("id", st.newId());
					m.put("reserveId", reserve.getString("id"));
					m.put("masterId", masterId);
					m.put("targetId", targetId);
					m.put("status", "1");
					m.put("score", "");
					m.put("resultItems", new JSONArray());
					st.matches.put(m.getString("id"), m);
				}
			}
			side(m, c.user);
			return view(st, m);
		});
		// 222: the round the caller may play now: the last round while it has no score yet,
		// else a new one.
		s.on("222", c -> {
			JSONObject m = playing(st, c.text(), c.user);
			JSONArray items = m.getJSONArray("resultItems");
			JSONObject last = items.isEmpty() ? null : items.getJSONObject(items.size() - 1);
			if (last == null || !empty(last.getString("score"))) {
				last = new JSONObject(true);
				last.put("id", m.getString("id"));
				last.put("item", items.size() + 1);
				last.put("score", "");
				last.put("startTime", System.currentTimeMillis());
				items.add(last);
			}
			return String.valueOf(last.getIntValue("item"));
		});
		// 223: a round's score; a tie is refused. The match total is counted again.
		s.on("223", c -> {
			JSONObject p = c.obj();
			JSONObject m = playing(st, p.getString("id"), c.user);
			JSONObject round = null;
			for (Object o : m.getJSONArray("resultItems")) {
				if (((JSONObject) o).getIntValue("item") == p.getIntValue("item")) {
					round = (JSONObject) o;
				}
			}
			if (round == null) {
				throw new Fail(33, "该局不存在");
			}
			int[] points = points(m, p.getString("score"));
			if (points[0] == points[1]) {
				throw new Fail(34, "比分无效");
			}
			round.put("score", m.getString("masterId") + ":" + points[0] + "," + m.getString("targetId") + ":" + points[1]);
			round.put("endTime", System.currentTimeMillis());
			m.put("score", total(m));
			return m.getString("score");
		});
		// 224: the caller submits the result: it awaits the other side's confirmation.
		s.on("224", c -> {
			JSONObject m = playing(st, c.text(), c.user);
			m.put("score", total(m));
			m.put("status", "2");
			m.put("submitResultUser", c.user);
			m.put("submitResultTime", System.currentTimeMillis());
			return m.getString("score");
		});
		// 225: the other side accepts the submitted result; the match closes.
		s.on("225", c -> {
			JSONObject m = match(st, c.text());
			side(m, c.user);
			if (!"2".equals(m.getString("status"))) {
				throw new Fail(35, "没有待确认的对战结果");
			}
			if (c.user.equals(m.getString("submitResultUser"))) {
				throw new Fail(36, "需由对方确认");
			}
			m.put("status", "3");
			return m.getString("score");
		});
		// 226: a reservation's matches; ownerOnly 1 keeps the caller's own.
		s.on("226", c -> {
			JSONObject p = c.obj();
			List<JSONObject> list = new ArrayList<>();
			for (JSONObject m : st.matches.values()) {
				if (m.getString("reserveId").equals(p.getString("id"))
						&& (p.getIntValue("ownerOnly") != 1 || c.user.equals(m.getString("masterId")) || c.user.equals(m.getString("targetId")))) {
					list.add(view(st, m));
				}
			}
			return list;
		});
		// 227: a reservation with the user's matches (matchList) and its joined players.
		s.on("227", c -> {
			JSONObject p = c.obj();
			JSONObject reserve = reserve(st, p.getString("reserveId"));
			String userId = p.getString("userId") == null ? c.user : p.getString("userId");
			JSONObject r = new JSONObject(true);
			r.putAll(reserve);
			r.remove("blocks");
			JSONArray matchList = new JSONArray();
			for (JSONObject m : st.matches.values()) {
				if (m.getString("reserveId").equals(reserve.getString("id"))
						&& (userId.equals(m.getString("masterId")) || userId.equals(m.getString("targetId")))) {
					matchList.add(view(st, m));
				}
			}
			r.put("matchList", matchList);
			r.put("players", ReserveFuncs.playerBeans(st, reserve));
			return r;
		});
	}

	static JSONObject reserve(State st, String id) {
		JSONObject r = id == null ? null : st.reserves.get(id);
		if (r == null) {
			throw new Fail(30, "预约不存在");
		}
		return r;
	}

	/** The reservation's joined player (status 1) with this user id, or null. */
	static JSONObject player(State st, JSONObject reserve, String userId) {
		JSONObject p = userId == null ? null : ReserveFuncs.players(st, reserve).get(userId);
		return p != null && p.getIntValue("status") == 1 ? p : null;
	}

	/** The match of two players in a reservation, either way round, or null. */
	static JSONObject pair(State st, String reserveId, String a, String b) {
		for (JSONObject m : st.matches.values()) {
			if (m.getString("reserveId").equals(reserveId)
					&& (m.getString("masterId").equals(a) && m.getString("targetId").equals(b)
					|| m.getString("masterId").equals(b) && m.getString("targetId").equals(a))) {
				return m;
			}
		}
		return null;
	}

	static JSONObject match(State st, String id) {
		JSONObject m = id == null ? null : st.matches.get(id);
		if (m == null) {
			throw new Fail(32, "对战不存在");
		}
		return m;
	}

	/** Fails unless the user plays in the match. */
	static void side(JSONObject m, String userId) {
		if (!m.getString("masterId").equals(userId) && !m.getString("targetId").equals(userId)) {
			throw new Fail(37, "不是您的对战");
		}
	}

	/** A match of the caller's that is still being played (status 1). */
	static JSONObject playing(State st, String id, String userId) {
		JSONObject m = match(st, id);
		side(m, userId);
		if (!"1".equals(m.getString("status"))) {
			throw new Fail(38, "对战结果已提交");
		}
		return m;
	}

	static boolean empty(String s) {
		return s == null || s.isEmpty();
	}

	/** The master's and the target's points in a score "idA:n,idB:m" (either order; missing is 0). */
	static int[] points(JSONObject m, String score) {
		int[] points = new int[2];
		if (empty(score)) {
			return points;
		}
		for (String part : score.split(",")) {
			String[] kv = part.split(":");
			if (kv.length != 2) {
				throw new Fail(34, "比分无效");
			}
			try {
				if (kv[0].equals(m.getString("masterId"))) {
					points[0] = Integer.parseInt(kv[1].trim());
				} else if (kv[0].equals(m.getString("targetId"))) {
					points[1] = Integer.parseInt(kv[1].trim());
				}
			} catch (NumberFormatException e) {
				throw new Fail(34, "比分无效");
			}
		}
		return points;
	}

	/** The match total: each scored round to the side with more points. */
	static String total(JSONObject m) {
		int master = 0, target = 0;
		for (Object o : m.getJSONArray("resultItems")) {
			String score = ((JSONObject) o).getString("score");
			if (empty(score)) {
				continue;
			}
			int[] points = points(m, score);
			if (points[0] > points[1]) {
				master++;
			} else {
				target++;
			}
		}
		return m.getString("masterId") + ":" + master + "," + m.getString("targetId") + ":" + target;
	}

	/** A match as MatchInfoBean carries it: the stored fields with both players' names, icons and Jids. */
	static JSONObject view(State st, JSONObject m) {
		JSONObject v = new JSONObject(true);
		v.putAll(m);
		for (String side : new String[] {"master", "target"}) {
			JSONObject u = st.users.get(m.getString(side + "Id"));
			if (u != null) {
				v.put(side + "Name", u.getString("userName"));
				v.put(side + "UserName", u.getString("userName"));
				v.put(side + "Nickname", u.getString("nickname"));
				v.put(side + "Icon", u.getString("icon"));
				v.put(side + "Jid", u.getString("userJid"));
				v.put(side + "Phone", u.getString("phone"));
			}
		}
		return v;
	}
}

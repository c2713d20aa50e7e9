/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kindling.stub.StubServer.Fail;

final class PeopleFuncs {
	static void register(StubServer s) {
		State st = s.state;
		// 133: a user's info by userId or by jid.
		s.on("133", c -> {
			JSONObject u = c.str("userId") != null ? st.user(c.str("userId")) : userByJid(st, c.str("jid"));
			return userInfo(st, c.user, u);
		});
		// 134: a user's profile as the caller sees it: marks (with the caller's care) and relation.
		s.on("134", c -> {
			JSONObject u = st.user(c.str("userId"));
			if (c.user != null && !c.user.equals(u.getString("userId"))) {
				State.setOf(st.profileVisits, u.getString("userId")).add(c.user);
			}
			return userInfo(st, c.user, u);
		});
		// 218: a user's counts: friends, pending requests to it, other users who opened its profile.
		s.on("218", c -> {
			String id = st.user(idOf(c)).getString("userId");
			JSONArray counts = new JSONArray();
			counts.add(State.setOf(st.friends, id).size());
			counts.add(State.setOf(st.friendRequests, id).size());
			counts.add(State.setOf(st.profileVisits, id).size());
			return counts;
		});
		// 137: users whose phone, nickname or user id holds the keyword (not the caller).
		s.on("137", c -> {
			String keyword = c.str("keyword");
			JSONArray found = new JSONArray();
			for (JSONObject u : st.users.values()) {
				String id = u.getString("userId");
				if (keyword == null || keyword.isEmpty() || id.equals(c.user)) {
					continue;
				}
				if (id.equals(keyword) || contains(u.getString("phone"), keyword) || contains(u.getString("nickname"), keyword)) {
					found.add(userInfo(st, c.user, u));
				}
			}
			return found;
		});
		// 138_1: myUserId asks userId to be friends.
		s.on("138_1", c -> {
			String me = c.str("myUserId") != null ? c.str("myUserId") : c.user;
			String other = st.user(c.str("userId")).getString("userId");
			st.user(me);
			if (me.equals(other)) {
				throw new Fail(2, "不能添加自己为好友");
			}
			if (State.setOf(st.friends, me).contains(other)) {
				throw new Fail(3, "你们已经是好友");
			}
			State.setOf(st.friendRequests, other).add(me);
			return true;
		});
		// 138: the caller accepts userId's request, whether it came by 138_1 or only over chat (101);
		// both become friends.
		s.on("138", c -> {
			String other = st.user(idOf(c)).getString("userId");
			State.setOf(st.friends, c.user).add(other);
			State.setOf(st.friends, other).add(c.user);
			State.setOf(st.friendRequests, c.user).remove(other);
			State.setOf(st.friendRequests, other).remove(c.user);
			return other;
		});
		// 139: the caller and userId are friends no more (a pair already apart is done too).
		s.on("139", c -> {
			String other = idOf(c);
			State.setOf(st.friends, c.user).remove(other);
			State.setOf(st.friends, other).remove(c.user);
			return other;
		});
		// 148: the contacts' phones that belong to users, with each user's relation to the caller.
		s.on("148", c -> {
			JSONArray phones = c.obj().getJSONArray("phones");
			JSONArray found = new JSONArray();
			List<String> seen = new ArrayList<>();
			for (int i = 0; phones != null && i < phones.size(); i++) {
				String phone = phones.getString(i);
				JSONObject u = phone == null ? null : st.userByName(phone);
				if (u != null && phone.equals(u.getString("phone")) && !u.getString("userId").equals(c.user) && !seen.contains(phone)) {
					seen.add(phone);
					found.add(userInfo(st, c.user, u));
				}
			}
			return found;
		});
		// 157: a new mark that createUser puts on markOwner (the caller when none is named); answers its id.
		s.on("157", c -> {
			String owner = st.user(c.str("markOwner") != null ? c.str("markOwner") : c.user).getString("userId");
			String name = c.str("markName");
			if (name == null || name.trim().isEmpty()) {
				throw new Fail(2, "标签名不能为空");
			}
			for (JSONObject m : st.marks.values()) {
				if (owner.equals(m.getString("markOwner")) && name.equals(m.getString("markName"))) {
					throw new Fail(3, "标签已存在");
				}
			}
			JSONObject mark = new JSONObject(true);
			mark.put("id", st.newId());
			mark.put("markName", name);
			mark.put("markOwner", owner);
			mark.put("createUser", c.str("createUser") != null ? c.str("createUser") : c.user);
			mark.put("markStatus", 0);
			mark.put("createTime", System.currentTimeMillis());
			st.marks.put(mark.getString("id"), mark);
			return mark.getString("id");
		});
		// 159: addUser cares for a mark; answers the mark's id.
		s.on("159", c -> {
			String markId = mark(st, c.str("markId")).getString("id");
			String user = c.str("addUser") != null ? c.str("addUser") : c.user;
			if (!State.setOf(st.markCares, markId).add(user)) {
				throw new Fail(3, "已经认同过该标签");
			}
			return markId;
		});
		// 160: the caller cares for a mark no more.
		s.on("160", c -> {
			String markId = mark(st, c.text()).getString("id");
			if (!State.setOf(st.markCares, markId).remove(c.user)) {
				throw new Fail(3, "尚未认同该标签");
			}
			return markId;
		});
	}

	/** The user id a request names: a bare string or {userId}. */
	static String idOf(StubServer.Call c) {
		return c.params instanceof JSONObject ? c.str("userId") : c.text();
	}

	static boolean contains(String text, String part) {
		return text != null && text.contains(part);
	}

	/** The user of a jid, bare or with a resource ("a@host/Smack"). */
	static JSONObject userByJid(State st, String jid) {
		for (JSONObject u : st.users.values()) {
			if (jid != null && jid.split("/")[0].equals(u.getString("userJid"))) {
				return u;
			}
		}
		throw new Fail(9, "用户不存在");
	}

	static JSONObject mark(State st, String id) {
		JSONObject m = id == null ? null : st.marks.get(id);
		if (m == null) {
			throw new Fail(5, "标签不存在");
		}
		return m;
	}

	/** 0 strangers, 1 friends, 2 the viewer has asked the user and waits. */
	static int relation(State st, String viewer, String user) {
		if (viewer == null) {
			return 0;
		}
		if (State.setOf(st.friends, viewer).contains(user)) {
			return 1;
		}
		return State.setOf(st.friendRequests, user).contains(viewer) ? 2 : 0;
	}

	/** UserInfoBean of user as viewer sees it: public fields, relation, marks with counts and care. */
	static JSONObject userInfo(State st, String viewer, JSONObject user) {
		JSONObject info = State.info(user);
		String id = user.getString("userId");
		info.put("relation", relation(st, viewer, id));
		JSONArray markList = new JSONArray();
		for (JSONObject m : st.marks.values()) {
			if (id.equals(m.getString("markOwner"))) {
				JSONObject mark = new JSONObject(new LinkedHashMap<>(m));
				Set<String> cares = State.setOf(st.markCares, m.getString("id"));
				mark.put("markCount", cares.size());
				mark.put("isCheck", viewer != null && cares.contains(viewer) ? 1 : 0);
				markList.add(mark);
			}
		}
		info.put("markList", markList);
		return info;
	}
}

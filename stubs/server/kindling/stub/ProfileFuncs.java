/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kindling.stub.StubServer.Fail;

final class ProfileFuncs {
	static void register(StubServer s) {
		State st = s.state;
		// 102: a new avatar: the url replaces photo 0 of the album and becomes the icon; answers the album.
		s.on("102", c -> {
			JSONObject u = st.user(c.user);
			List<String> album = album(u);
			if (album.isEmpty()) {
				album.add(c.text());
			} else {
				album.set(0, c.text());
			}
			u.put("icon", c.text());
			return putAlbum(u, album);
		});
		// 102_1: a photo added to the album; a first photo is also the icon. Answers the album.
		s.on("102_1", c -> {
			JSONObject u = st.user(c.user);
			List<String> album = album(u);
			album.add(c.text());
			if (album.size() == 1) {
				u.put("icon", c.text());
			}
			return putAlbum(u, album);
		});
		// 102_2: the photo at an index leaves the album; photo 0 is the icon. Answers the album.
		s.on("102_2", c -> {
			JSONObject u = st.user(c.user);
			List<String> album = album(u);
			album.remove(index(c, album));
			u.put("icon", album.isEmpty() ? "" : album.get(0));
			return putAlbum(u, album);
		});
		// 102_3: the photo at an index moves to the front and becomes the icon. Answers the album.
		s.on("102_3", c -> {
			JSONObject u = st.user(c.user);
			List<String> album = album(u);
			album.add(0, album.remove(index(c, album)));
			u.put("icon", album.get(0));
			return putAlbum(u, album);
		});
		// 103: change the password (both as the app sends them); the old one is checked once one is set.
		s.on("103", c -> {
			JSONObject u = st.user(c.user);
			if (u.getIntValue("pwdStatus") != 0 && !String.valueOf(u.getString("password")).equals(c.str("oldPassword"))) {
				throw new Fail(1, "旧密码输入错误");
			}
			u.put("password", c.str("newPassword"));
			u.put("pwdStatus", 1);
			return null;
		});
		// 106: the user's city.
		s.on("106", c -> {
			st.user(c.user).put("city", c.text());
			return null;
		});
		// 112: feedback.
		s.on("112", c -> {
			if (c.str("content") == null || c.str("content").trim().isEmpty()) {
				throw new Fail(1, "反馈内容不能为空");
			}
			JSONObject f = new JSONObject(true);
			f.put("userId", c.user);
			f.put("contact", c.str("contact"));
			f.put("content", c.str("content"));
			f.put("time", System.currentTimeMillis());
			st.feedback.add(f);
			return true;
		});
		// 113: base info.
		s.on("113", c -> copy(st.user(c.user), c.obj(), "nickname", "age", "height", "weight"));
		// 114: detail info.
		s.on("114", c -> copy(st.user(c.user), c.obj(), "profession", "salary", "love", "description", "address"));
		// 156: the marks on a user.
		s.on("156", c -> {
			List<JSONObject> list = new ArrayList<>();
			for (JSONObject m : st.marks.values()) {
				if (m.getString("markOwner").equals(c.text())) {
					JSONObject mark = new JSONObject(new LinkedHashMap<>(m));
					mark.put("markCount", State.setOf(st.markCares, m.getString("id")).size());
					list.add(mark);
				}
			}
			return list;
		});
		// 158: delete one of the caller's own marks.
		s.on("158", c -> {
			for (Iterator<JSONObject> it = st.marks.values().iterator(); it.hasNext();) {
				JSONObject m = it.next();
				if (m.getString("id").equals(c.text())) {
					if (!m.getString("markOwner").equals(c.user)) {
						throw new Fail(2, "无权删除");
					}
					it.remove();
					return null;
				}
			}
			throw new Fail(1, "标签不存在");
		});
	}

	static Object copy(JSONObject user, JSONObject params, String... keys) {
		for (String k : keys) {
			user.put(k, params.get(k));
		}
		user.put("modifyTime", params.get("modifyTime"));
		return true;
	}

	static List<String> album(JSONObject user) {
		String csv = user.getString("album");
		return csv == null || csv.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(csv.split(",")));
	}

	static String putAlbum(JSONObject user, List<String> album) {
		user.put("album", String.join(",", album));
		return user.getString("album");
	}

	static int index(StubServer.Call c, List<String> album) {
		int i = Integer.parseInt(c.text());
		if (i < 0 || i >= album.size()) {
			throw new Fail(1, "照片不存在");
		}
		return i;
	}
}

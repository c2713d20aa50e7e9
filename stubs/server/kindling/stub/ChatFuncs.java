/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class ChatFuncs {
	static void register(StubServer s) {
		State st = s.state;
		// 136: the user's friends (params: the user id) from the friend pairs.
		s.on("136", c -> {
			String me = c.params instanceof JSONObject ? c.str("userId") : c.text();
			JSONArray list = new JSONArray();
			for (String id : st.friendsOf(me == null ? c.user : me)) {
				JSONObject u = st.user(id);
				JSONObject f = new JSONObject(true);
				f.put("userId", id);
				f.put("userJid", u.getString("userJid"));
				f.put("userName", u.getString("userName"));
				f.put("name", u.getString("nickname"));
				f.put("nickname", u.getString("nickname"));
				f.put("icon", u.getString("icon"));
				f.put("phone", u.getString("phone"));
				f.put("sex", u.getIntValue("sex"));
				f.put("age", u.getIntValue("age"));
				f.put("level", u.getIntValue("level"));
				f.put("win", u.getIntValue("win"));
				f.put("lose", u.getIntValue("lose"));
				f.put("markName", u.getString("markName"));
				f.put("relation", 1);
				list.add(f);
			}
			return list;
		});
	}
}

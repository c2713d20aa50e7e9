/* Part of the backend stand-in: the funcs, each computing its answer from the state and the request. */
package kindling.stub;

import com.alibaba.fastjson.JSONObject;

import kindling.stub.StubServer.Fail;

final class Funcs {
	static void register(StubServer s) {
		State st = s.state;
		// 004: send an SMS code; checkMode 2 registers (phone must be free), 1 resets (phone must exist).
		s.on("004", c -> {
			String phone = c.str("phone");
			boolean taken = st.userByName(phone) != null;
			if (c.obj().getIntValue("checkMode") == 2 && taken) {
				throw new Fail(2, "手机号已注册");
			}
			if (c.obj().getIntValue("checkMode") == 1 && !taken) {
				throw new Fail(1, "手机不存在");
			}
			st.sendCode(phone);
			return null;
		});
		// 002: register with the code sent by 004.
		s.on("002", c -> {
			String phone = c.str("phone");
			checkCode(st, phone, c.str("authCode"));
			if (st.userByName(phone) != null) {
				throw new Fail(2, "手机号已注册");
			}
			JSONObject u = new JSONObject();
			u.put("userName", phone);
			u.put("phone", phone);
			u.put("password", c.str("password"));
			u.put("nickname", c.str("nickname"));
			u.put("status", 0);
			u.put("role", 1);
			st.addUser(u);
			u.put("userJid", phone.toLowerCase() + "@" + Config.chatDomain());
			st.smsCodes.remove(phone);
			return true;
		});
		// 003: reset the password of a phone that 004 has just sent a code to.
		s.on("003", c -> {
			JSONObject u = st.userByName(c.str("phone"));
			if (u == null) {
				throw new Fail(1, "手机不存在");
			}
			if (st.smsCodes.remove(c.str("phone")) == null) {
				throw new Fail(3, "请先获取验证码");
			}
			u.put("password", c.str("password"));
			return null;
		});
		// 001: log in; hands out the server addresses and the user's info.
		s.on("001", c -> {
			JSONObject u = st.userByName(c.str("userName"));
			if (u == null || !u.getString("password").equals(c.str("password"))) {
				throw new Fail(1, "用户名或密码错误");
			}
			u.put("lastDevice", c.str("deviceId"));
			u.put("loginTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
			JSONObject r = new JSONObject(true);
			r.put("chatServer", Config.chatServer());
			r.put("businessServer", s.base + "/api");
			r.put("resourceServer", s.base + "/upload");
			r.put("stadiumServer", s.base + "/api");
			r.put("userInfo", State.info(u));
			r.put("serverTime", String.valueOf(System.currentTimeMillis()));
			JSONObject latest = st.seed.getJSONObject("version");
			r.put("update", latest != null && latest.getIntValue("verCode") > c.obj().getIntValue("verCode"));
			return r;
		});
		// 010: a flagged account checks its phone with a code.
		s.on("010", c -> {
			checkCode(st, c.str("phone"), c.str("authCode"));
			JSONObject u = st.userByName(c.str("phone"));
			if (u == null) {
				throw new Fail(1, "手机不存在");
			}
			u.put("status", 0);
			return null;
		});
		// 011: the first profile: nickname, sex, age.
		s.on("011", c -> {
			JSONObject u = st.user(c.user);
			for (String k : new String[] {"nickname", "sex", "age"}) {
				u.put(k, c.obj().get(k));
			}
			return null;
		});
		// 009: the avatar's URL.
		s.on("009", c -> {
			st.user(c.user).put("icon", c.text());
			return null;
		});
		// 100: the first profile is done.
		s.on("100", c -> {
			st.user(c.user).put("status", 1);
			return null;
		});
		// 105: the sport type.
		s.on("105", c -> {
			st.user(c.user).put("sportType", c.obj().containsKey("type") ? c.obj().getString("type") : c.text());
			return null;
		});
	}

	static void checkCode(State st, String phone, String code) {
		if (code == null || !code.equals(st.smsCodes.get(phone))) {
			throw new Fail(3, "验证码错误");
		}
	}
}

/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONObject;

import kindling.stub.StubServer.Fail;

final class RecommendFuncs {
	static void register(StubServer s) {
		State st = s.state;
		// 104: the newest release when the caller's is older; no result when it is current. A
		// version below the release's minVerCode is no longer served.
		s.on("104", c -> {
			JSONObject latest = st.version();
			if (latest == null || !latest.getString("appId").equals(c.str("appId"))) {
				return null;
			}
			int verCode = c.obj().getIntValue("verCode");
			if (verCode < latest.getIntValue("minVerCode")) {
				throw new Fail(1, "此版本已停止服务，请下载新版本");
			}
			if (verCode >= latest.getIntValue("verCode")) {
				return null;
			}
			JSONObject r = new JSONObject(true);
			r.putAll(latest);
			r.remove("minVerCode");
			if (r.getString("url").startsWith("/")) {
				r.put("url", s.base + r.getString("url"));
			}
			return r;
		});
		// 107: code 1 when the caller's latest login came from another device (params: this
		// device's id); the message is that login's time.
		s.on("107", c -> {
			JSONObject u = st.user(c.user);
			String device = u.getString("lastDevice");
			if (device != null && !device.equals(c.text())) {
				throw new Fail(1, u.getString("loginTime"));
			}
			return null;
		});
	}
}

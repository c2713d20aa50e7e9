/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
		// 111: the caller's position, kept on the user.
		s.on("111", c -> {
			JSONObject u = st.user(c.user);
			u.put("latitude", c.str("latitude"));
			u.put("longitude", c.str("longitude"));
			return null;
		});
		// 106: the caller's city (params: the city id).
		s.on("106", c -> {
			String city = c.params instanceof JSONObject ? c.str("cityId") : c.text();
			if (city == null || city.isEmpty()) {
				throw new Fail(1, "请选择城市");
			}
			st.user(c.user).put("city", city);
			return null;
		});
		// 149_1: the feed near the position given (else the caller's stored one): the seed's
		// articles (type 1), galleries (type 2) and open reservations (type 3) within NEAR_KM,
		// nearest first, one page of pageSize at pageIndex.
		s.on("149_1", c -> {
			JSONObject u = st.user(c.user);
			double[] at = position(c.str("latitude"), c.str("longitude"));
			if (at == null) {
				at = position(u.getString("latitude"), u.getString("longitude"));
			}
			List<JSONObject> near = new ArrayList<>();
			JSONArray all = st.seed.getJSONArray("recommend");
			for (int i = 0; all != null && i < all.size(); i++) {
				JSONObject item = all.getJSONObject(i);
				double km = at == null ? 0 : km(at, item.getDoubleValue("latitude"), item.getDoubleValue("longitude"));
				if (km <= NEAR_KM) {
					JSONObject r = new JSONObject(true);
					r.put("id", String.valueOf(i));
					r.put("type", item.getIntValue("type"));
					r.put("content", absolute(s, item.get("content")));
					r.put("km", km);
					near.add(r);
				}
			}
			// Open reservations near the user come in as type 3, their ReserveInfoBean as content.
			for (JSONObject item : ReserveFuncs.open(st, c.user)) {
				double km = at == null ? 0 : km(at, item.getDoubleValue("latitude"), item.getDoubleValue("longitude"));
				if (km <= NEAR_KM) {
					JSONObject r = new JSONObject(true);
					r.put("id", "r" + item.getJSONObject("content").getString("id"));
					r.put("type", 3);
					r.put("content", item.getJSONObject("content"));
					r.put("km", km);
					near.add(r);
				}
			}
			near.sort(Comparator.comparingDouble(r -> r.getDoubleValue("km")));
			int size = c.obj().getIntValue("pageSize") > 0 ? c.obj().getIntValue("pageSize") : 10;
			int from = Math.min(near.size(), c.obj().getIntValue("pageIndex") * size);
			List<JSONObject> page = new ArrayList<>(near.subList(from, Math.min(near.size(), from + size)));
			for (JSONObject r : page) {
				r.remove("km");
			}
			return page;
		});
	}

	/** How far from the user an item of the feed may be. */
	static final double NEAR_KM = 50;

	static double[] position(String lat, String lng) {
		try {
			return new double[] {Double.parseDouble(lat), Double.parseDouble(lng)};
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Great-circle distance in km. */
	static double km(double[] a, double lat, double lng) {
		double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(lat);
		double dp = p2 - p1, dl = Math.toRadians(lng - a[1]);
		double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371 * 2 * Math.asin(Math.sqrt(h));
	}

	/** A copy of seed content whose paths on this server ("/...") become full addresses. */
	static Object absolute(StubServer s, Object content) {
		if (content instanceof JSONArray) {
			JSONArray out = new JSONArray();
			for (Object o : (JSONArray) content) {
				out.add(absolute(s, o));
			}
			return out;
		}
		JSONObject out = new JSONObject(true);
		for (java.util.Map.Entry<String, Object> e : ((JSONObject) content).entrySet()) {
			Object v = e.getValue();
			if (v instanceof String && ((String) v).startsWith("/")) {
				StringBuilder sb = new StringBuilder();
				for (String part : ((String) v).split(",")) {
					sb.append(sb.length() == 0 ? "" : ",").append(part.startsWith("/") ? s.base + part : part);
				}
				v = sb.toString();
			}
			out.put(e.getKey(), v);
		}
		return out;
	}
}

/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import kindling.stub.StubServer.Fail;

final class StadiumFuncs {
	/** What the favourite state reads "already a favourite" as (StadiumInfoActivity). */
	static final String FAVORITE = "enjoiy";

	static void register(StubServer s) {
		State st = s.state;
		// 401: stadiums near the request's position, nearest first, one page; keyWord matches the
		// name or short name, sportType (when set) needs a field of that sport, city (when set) the city.
		s.on("401", c -> {
			JSONObject p = c.obj();
			String key = p.getString("keyWord");
			int sport = p.getIntValue("sportType");
			String city = p.getString("city");
			double[] at = position(p.getString("latitude"), p.getString("longitude"));
			List<JSONObject> found = new ArrayList<>();
			for (JSONObject sd : stadiums(st)) {
				if (key != null && !key.trim().isEmpty() && !matches(sd, key.trim())) {
					continue;
				}
				if (sport > 0 && (sd.getJSONObject("fields") == null || !sd.getJSONObject("fields").containsKey(String.valueOf(sport)))) {
					continue;
				}
				if (city != null && !city.isEmpty() && !city.equals("0") && !city.equals(sd.getString("city"))) {
					continue;
				}
				found.add(sd);
			}
			if (at != null) {
				found.sort(Comparator.comparingDouble(sd -> km(at, sd)));
			}
			int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 10;
			int from = Math.max(0, p.getIntValue("pageIndex")) * size;
			List<JSONObject> page = new ArrayList<>();
			for (int i = from; i < found.size() && i < from + size; i++) {
				page.add(bean(st, found.get(i), c.user, at));
			}
			return page;
		});
		// 402: one stadium by id, with the caller's favourite state.
		s.on("402", c -> bean(st, stadium(st, c.obj().containsKey("stadiumId") ? c.str("stadiumId") : c.text()), c.user, null));
		// 404: the user's favourite stadiums, in the order they were added.
		s.on("404", c -> {
			String user = c.text() != null && !c.text().isEmpty() ? c.text() : c.user;
			st.user(user);
			List<JSONObject> list = new ArrayList<>();
			for (String id : st.favorites(user).keySet()) {
				list.add(bean(st, stadium(st, id), user, null));
			}
			return list;
		});
		// 154: add a favourite stadium {favoriteId, sportType}.
		s.on("154", c -> {
			st.user(c.user);
			stadium(st, c.str("favoriteId"));
			st.favorites(c.user).put(c.str("favoriteId"), c.obj().getIntValue("sportType"));
			return null;
		});
		// 155: remove a favourite stadium.
		s.on("155", c -> {
			st.user(c.user);
			if (st.favorites(c.user).remove(c.str("favoriteId")) == null) {
				throw new Fail(2, "未收藏该场馆");
			}
			return null;
		});
	}

	/** The seeded stadiums (seed key "stadiums"). */
	static List<JSONObject> stadiums(State st) {
		JSONArray list = st.seed.getJSONArray("stadiums");
		return list == null ? new ArrayList<>() : list.toJavaList(JSONObject.class);
	}

	static JSONObject stadium(State st, String id) {
		for (JSONObject sd : stadiums(st)) {
			if (sd.getString("id").equals(id)) {
				return sd;
			}
		}
		throw new Fail(1, "场馆不存在");
	}

	static boolean matches(JSONObject sd, String key) {
		String k = key.toLowerCase();
		return sd.getString("name").toLowerCase().contains(k) || (sd.getString("shortName") != null && sd.getString("shortName").toLowerCase().contains(k));
	}

	/** The stadium as StadiumInfoBean carries it: no fields or city; distance (km) from the position when given. */
	static JSONObject bean(State st, JSONObject sd, String user, double[] at) {
		JSONObject b = new JSONObject(new LinkedHashMap<>(sd));
		b.remove("fields");
		b.remove("city");
		if (at != null) {
			b.put("distance", String.format("%.1f", km(at, sd)));
		}
		b.put("favorite", user != null && st.favorites(user).containsKey(sd.getString("id")) ? FAVORITE : "");
		return b;
	}

	static double[] position(String lat, String lng) {
		try {
			return new double[] {Double.parseDouble(lat), Double.parseDouble(lng)};
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Great-circle distance in km from the position to the stadium. */
	static double km(double[] at, JSONObject sd) {
		double la1 = Math.toRadians(at[0]);
		double la2 = Math.toRadians(sd.getDoubleValue("latitude"));
		double dla = la2 - la1;
		double dlo = Math.toRadians(sd.getDoubleValue("longitude") - at[1]);
		double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
		return 2 * 6371.0 * Math.asin(Math.sqrt(h));
	}
}

/* Part of the backend stand-in: the funcs of one area of the app, answered from the state. */
package kindling.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import kindling.stub.StubServer.Fail;

/**
 * Stadium staff (users of role 2 or 3, linked to their stadiums by "stadiumId"): the digest, the
 * stadium's fields and blocks, and the bookings on them, online (orders, origin 1) and entered by
 * hand (origin 2).
 */
final class StaffFuncs {
	static void register(StubServer s) {
		State st = s.state;
		// 910: one digest per stadium and sport of the caller's: blocks in all, booked and free,
		// today (1), tomorrow (2) and the day after (3).
		s.on("910", c -> {
			JSONObject staff = st.user(c.text() == null ? c.user : c.text());
			JSONArray list = new JSONArray();
			for (String stadiumId : stadiums(staff)) {
				for (String sport : st.stadium(stadiumId).getJSONObject("fields").keySet()) {
					JSONObject d = new JSONObject(true);
					d.put("sportType", sport);
					d.put("stadiumId", stadiumId);
					for (int k = 1; k <= 3; k++) {
						int total = 0, free = 0;
						for (JSONObject b : blocks(st, stadiumId, sport, new Date(System.currentTimeMillis() + (k - 1) * 86400000L))) {
							total++;
							free += b.getIntValue("status") == 1 ? 1 : 0;
						}
						d.put("total" + k, total);
						d.put("apply" + k, total - free);
						d.put("free" + k, free);
					}
					list.add(d);
				}
			}
			return list;
		});
		// 901: a stadium's setup for one sport: days open for booking, hours and fields.
		s.on("901", c -> {
			JSONObject stadium = managed(st, c.user, c.str("stadiumId"));
			String sport = c.str("sportType");
			JSONArray fields = new JSONArray();
			for (JSONObject b : blocks(st, stadium.getString("id"), sport, new Date())) {
				if (b.getIntValue("hour") == stadium.getIntValue("openTime")) {
					JSONObject f = new JSONObject(true);
					f.put("id", b.getString("fieldId"));
					f.put("fieldName", b.getString("fieldName"));
					fields.add(f);
				}
			}
			JSONObject r = new JSONObject(true);
			r.put("id", stadium.getString("id"));
			r.put("name", stadium.getString("name"));
			r.put("shortName", stadium.getString("shortName"));
			r.put("sportType", sport);
			r.put("dayCount", stadium.getIntValue("dayCount"));
			r.put("openTime", stadium.getIntValue("openTime"));
			r.put("closeTime", stadium.getIntValue("closeTime"));
			r.put("fields", fields);
			return r;
		});
		// 902: a day's blocks of one sport, hour by field, with the booking that holds each.
		s.on("902", c -> {
			managed(st, c.user, c.str("stadiumId"));
			Date date = c.obj().getDate("date");
			JSONArray list = new JSONArray();
			for (JSONObject b : blocks(st, c.str("stadiumId"), c.str("sportType"), date == null ? new Date() : date)) {
				JSONObject out = new JSONObject(true);
				out.put("id", b.getString("id"));
				out.put("fieldId", b.getString("fieldId"));
				out.put("applyId", applyId(st, b));
				out.put("status", b.getIntValue("status"));
				out.put("price", b.getFloatValue("price"));
				out.put("time", b.getIntValue("hour"));
				list.add(out);
			}
			return list;
		});
		// 906: the bookings of a stadium's sport that hold blocks from today on, soonest first, a
		// page at a time: the users' orders and the bookings entered by hand. lastUpdateTime does
		// not narrow it: the grid rebuilds its bookings from each answer (its first page).
		s.on("906", c -> {
			JSONObject p = c.obj();
			managed(st, c.user, p.getString("stadiumId"));
			List<JSONObject> all = new ArrayList<>();
			for (JSONObject order : st.orders.values()) {
				if (p.getString("stadiumId").equals(order.getString("stadiumId"))
						&& p.getString("sportType").equals(order.getString("sportType")) && order.getIntValue("status") != 0) {
					all.add(online(st, order));
				}
			}
			for (JSONObject apply : st.staffApplies.values()) {
				if (p.getString("stadiumId").equals(apply.getString("stadiumId"))
						&& p.getString("sportType").equals(apply.getString("sportType")) && !apply.getJSONArray("items").isEmpty()) {
					all.add(apply);
				}
			}
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			Map<JSONObject, String> first = new IdentityHashMap<>();
			for (JSONObject a : all) {
				first.put(a, firstBlock(st, a, today));
			}
			all.removeIf(a -> first.get(a) == null);
			all.sort(Comparator.comparing(first::get));
			int size = p.containsKey("pageSize") ? p.getIntValue("pageSize") : 10;
			int from = Math.min(all.size(), p.getIntValue("pageIndex") * size);
			return new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
		});
		// 903: a booking entered by hand: its blocks, all free, are taken; answers its id.
		s.on("903", c -> {
			JSONObject p = c.obj();
			managed(st, c.user, p.getString("stadiumId"));
			JSONArray items = p.getJSONArray("items");
			if (items == null || items.isEmpty()) {
				throw new Fail(2, "请选择场地");
			}
			List<JSONObject> taken = new ArrayList<>();
			for (int i = 0; i < items.size(); i++) {
				JSONObject b = st.block(items.getJSONObject(i).getString("blockId"));
				if (b == null || !b.getString("stadiumId").equals(p.getString("stadiumId"))) {
					throw new Fail(2, "场地不存在");
				}
				if (b.getIntValue("status") != 1 || taken.contains(b)) {
					throw new Fail(3, b.getString("fieldName") + " " + b.getIntValue("hour") + ":00 已被预订");
				}
				taken.add(b);
			}
			String id = st.newId();
			JSONObject apply = new JSONObject(true);
			apply.putAll(p);
			apply.put("id", id);
			apply.put("origin", 2);
			apply.put("status", 1);
			apply.put("createTime", System.currentTimeMillis());
			for (int i = 0; i < items.size(); i++) {
				JSONObject item = items.getJSONObject(i);
				item.put("id", st.newId());
				item.put("applyId", id);
				item.put("fieldId", taken.get(i).getString("fieldId"));
				item.put("price", String.valueOf(taken.get(i).getFloatValue("price")));
				taken.get(i).put("status", 0);
				taken.get(i).put("applyId", id);
			}
			st.staffApplies.put(id, apply);
			return id;
		});
		// 904: frees blocks of a booking (entered by hand or a user's order); a booking left with
		// no blocks is cancelled.
		s.on("904", c -> {
			String applyId = c.str("applyId");
			JSONObject apply = st.staffApplies.get(applyId);
			JSONObject order = apply == null ? st.orders.get(applyId) : null;
			if (apply == null && order == null) {
				throw new Fail(1, "预订不存在");
			}
			managed(st, c.user, (apply != null ? apply : order).getString("stadiumId"));
			JSONArray ids = c.obj().getJSONArray("blockId");
			for (int i = 0; ids != null && i < ids.size(); i++) {
				JSONObject b = st.block(ids.getString(i));
				if (b == null || !applyId.equals(applyId(st, b))) {
					throw new Fail(2, "该场地不在此预订中");
				}
			}
			for (int i = 0; ids != null && i < ids.size(); i++) {
				JSONObject b = st.block(ids.getString(i));
				b.put("status", 1);
				b.remove("applyId");
				b.remove("reserveId");
				if (apply != null) {
					apply.getJSONArray("items").removeIf(item -> b.getString("id").equals(((JSONObject) item).getString("blockId")));
				}
			}
			if (apply != null && apply.getJSONArray("items").isEmpty()) {
				apply.put("status", 0);
			}
			if (order != null && blocksOf(st, order).isEmpty()) {
				order.put("status", 0);
			}
			return null;
		});
		// 905: the name and phone of a booking entered by hand; users' own bookings keep theirs.
		s.on("905", c -> {
			JSONObject apply = st.staffApplies.get(c.str("id"));
			if (apply == null) {
				throw new Fail(st.orders.containsKey(c.str("id")) ? 4 : 1,
						st.orders.containsKey(c.str("id")) ? "线上预订不能修改联系人" : "预订不存在");
			}
			managed(st, c.user, apply.getString("stadiumId"));
			apply.put("userName", c.str("userName"));
			apply.put("phone", c.str("phone"));
			return null;
		});
	}

	/** The ids of the stadiums a staff user runs; other users run none. */
	static List<String> stadiums(JSONObject user) {
		int role = user.getIntValue("role");
		if ((role != 2 && role != 3) || user.getString("stadiumId") == null) {
			throw new Fail(10, "无场馆管理权限");
		}
		return Arrays.asList(user.getString("stadiumId").split(","));
	}

	/** The stadium, when the user runs it. */
	static JSONObject managed(State st, String userId, String stadiumId) {
		if (!stadiums(st.user(userId)).contains(stadiumId)) {
			throw new Fail(10, "无该场馆管理权限");
		}
		return st.stadium(stadiumId);
	}

	/** A stadium's blocks of one sport on a day, hour by field. */
	static List<JSONObject> blocks(State st, String stadiumId, String sport, Date date) {
		List<JSONObject> list = new ArrayList<>();
		for (Object o : st.blocks(stadiumId, ReserveFuncs.day(date))) {
			if (String.valueOf(((JSONObject) o).getIntValue("sportType")).equals(sport)) {
				list.add((JSONObject) o);
			}
		}
		return list;
	}

	/** The booking holding a block: a booking entered by hand, or the order of a user's reservation. */
	static String applyId(State st, JSONObject block) {
		if (block.getString("applyId") != null) {
			return block.getString("applyId");
		}
		String reserveId = block.getString("reserveId");
		JSONObject reserve = reserveId == null ? null : st.reserves.get(reserveId);
		return reserve == null ? null : reserve.getString("orderId");
	}

	/** The blocks a user's order holds. */
	static List<JSONObject> blocksOf(State st, JSONObject order) {
		List<JSONObject> list = new ArrayList<>();
		for (JSONArray day : st.blocks.values()) {
			for (Object o : day) {
				if (order.getString("reserveId") != null && order.getString("reserveId").equals(((JSONObject) o).getString("reserveId"))) {
					list.add((JSONObject) o);
				}
			}
		}
		return list;
	}

	/** The day and hour ("yyyy-MM-dd 08") of a booking's first block from today on, or null. */
	static String firstBlock(State st, JSONObject booking, String today) {
		String first = null;
		JSONArray items = booking.getJSONArray("items");
		for (int i = 0; items != null && i < items.size(); i++) {
			JSONObject b = st.block(items.getJSONObject(i).getString("blockId"));
			String at = b == null ? null : b.getString("day") + String.format(" %02d", b.getIntValue("hour"));
			if (at != null && at.compareTo(today) >= 0 && (first == null || at.compareTo(first) < 0)) {
				first = at;
			}
		}
		return first;
	}

	/** A user's order as a booking (MyStadiumApplyBean, origin 1), one item per block it holds. */
	static JSONObject online(State st, JSONObject order) {
		JSONObject a = new JSONObject(true);
		JSONObject user = st.users.get(order.getString("userId"));
		a.put("id", order.getString("id"));
		a.put("icon", user == null ? "" : user.getString("avatar"));
		a.put("date", order.getString("date"));
		a.put("startTime", order.getFloatValue("startTime"));
		a.put("endTime", order.getFloatValue("endTime"));
		JSONArray items = new JSONArray();
		for (JSONObject b : blocksOf(st, order)) {
			JSONObject item = new JSONObject(true);
			item.put("id", b.getString("id"));
			item.put("applyId", order.getString("id"));
			item.put("blockId", b.getString("id"));
			item.put("fieldId", b.getString("fieldId"));
			item.put("price", String.valueOf(b.getFloatValue("price")));
			item.put("startTime", b.getIntValue("hour"));
			item.put("endTime", b.getIntValue("hour") + 1);
			item.put("status", 1);
			items.add(item);
		}
		a.put("items", items);
		a.put("phone", order.getString("phone"));
		a.put("stadiumId", order.getString("stadiumId"));
		a.put("sportType", order.getString("sportType"));
		a.put("fields", order.getString("fields"));
		a.put("userId", order.getString("userId"));
		a.put("userName", order.getString("userName"));
		a.put("status", 1);
		a.put("origin", 1);
		a.put("payment", order.getIntValue("payment"));
		a.put("createTime", order.getLongValue("createTime"));
		return a;
	}
}

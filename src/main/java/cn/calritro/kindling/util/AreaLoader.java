package cn.calritro.kindling.util;

import android.content.Context;

import cn.calritro.kindling.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the provinces and their cities from the city_info array (entries "province id,province
 * name,city id,city name", the same list AppConfig.cities is built from).
 */
public final class AreaLoader {
	/** The first province entry stands for no choice; its city list is one blank entry. */
	private static final String NO_CHOICE = "请选择";

	/**
	 * Province name to its city names, provinces and cities in the order the array first names
	 * them, after a leading no-choice entry.
	 */
	public Map<String, String[]> loadAreaMap(Context context) {
		Map<String, List<String>> lists = new LinkedHashMap<String, List<String>>();
		for (String item : context.getResources().getStringArray(R.array.city_info)) {
			String[] parts = item.split(",");
			// Province "000000" is the hot cities' group, which repeats cities of real provinces.
			if (parts[0].equals("000000")) {
				continue;
			}
			List<String> cities = lists.get(parts[1]);
			if (cities == null) {
				cities = new ArrayList<String>();
				lists.put(parts[1], cities);
			}
			if (!cities.contains(parts[3])) {
				cities.add(parts[3]);
			}
		}
		Map<String, String[]> areas = new LinkedHashMap<String, String[]>();
		areas.put(NO_CHOICE, new String[] { "" });
		for (Map.Entry<String, List<String>> entry : lists.entrySet()) {
			areas.put(entry.getKey(), entry.getValue().toArray(new String[0]));
		}
		return areas;
	}
}

package cn.calritro.kindling.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities that registered themselves, so that finishAll can close them all.
 */
public final class ActivityManager2 {
	private static final List<Activity> activities = new ArrayList<Activity>();

	private ActivityManager2() {
	}

	public static synchronized void addActivity(Activity activity) {
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public static synchronized void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/** Finishes every registered activity, newest first, and forgets them. */
	public static synchronized void finishAll() {
		List<Activity> open = new ArrayList<Activity>(activities);
		activities.clear();
		for (int i = open.size() - 1; i >= 0; i--) {
			Activity activity = open.get(i);
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}

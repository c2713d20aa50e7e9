package cn.calritro.kindling.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. The put and set methods stage values in one shared editor;
 * commit() or save() writes them. Call init once (MyApplication does) before any other method.
 */
public final class PrefUtil {
	private static final String PREF_NAME = "kindling";

	private static SharedPreferences preferences;
	private static SharedPreferences.Editor editor;

	private PrefUtil() {
	}

	public static synchronized void init(Context context) {
		preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	/** The stored string, or null when the key is absent. */
	public static synchronized String getString(String key) {
		return preferences.getString(key, null);
	}

	/** Same as getString. */
	public static synchronized String getValue(String key) {
		return getString(key);
	}

	public static synchronized boolean getBoolean(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	/** The stored long, or 0 when the key is absent. */
	public static synchronized long getLong(String key) {
		return preferences.getLong(key, 0L);
	}

	public static synchronized void putString(String key, String value) {
		editor.putString(key, value);
	}

	/** Stages value under key; a null value removes the key. */
	public static synchronized void setValue(String key, String value) {
		if (value == null) {
			editor.remove(key);
		} else {
			editor.putString(key, value);
		}
	}

	public static synchronized void putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
	}

	public static synchronized void putLong(String key, long value) {
		editor.putLong(key, value);
	}

	/** Stores value under key and writes it at once, with anything else staged. */
	public static synchronized void save(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/** Writes the staged values. */
	public static synchronized void save() {
		editor.commit();
	}

	/** Writes the staged values. */
	public static synchronized void commit() {
		editor.commit();
	}

	/**
	 * Removes every stored value and writes at once. Values staged before this call are kept,
	 * since the editor applies its clear before its puts.
	 */
	public static synchronized void clear() {
		editor.clear();
		editor.commit();
	}
}

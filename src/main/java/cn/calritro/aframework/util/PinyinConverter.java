/*
 * Converts text to pinyin using a table loaded once from the asset specll.txt into the static
 * charMap, which needs a Context on the first call. If the asset cannot be opened, the map stays
 * empty and is not reloaded, so every character passes through unchanged.
 */
package cn.calritro.aframework.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class PinyinConverter {

	public static String toPinyin(Context context, String text,
			boolean firstCharsOnly) {
		return toPinyinWithSeparator(context, text, firstCharsOnly, "");
	}

	static Map<String, String> charMap;

	private static String toPinyinWithSeparator(Context context, String text,
			boolean firstCharsOnly, String separator) {

		if (charMap == null) {
			charMap = new HashMap<String, String>();
			AssetManager assetManager = context.getAssets();
			InputStream inputStream;
			try {
				inputStream = assetManager.open("specll.txt");
				InputStreamReader inputStreamReader = new InputStreamReader(
						inputStream);
				BufferedReader bufReader = new BufferedReader(inputStreamReader);

				String line = null;
				try {
					while ((line = bufReader.readLine()) != null) {
						// Each line holds a key and a value token separated by a space. The value
						// loses its first and last characters, keeps only its first
						// comma-separated item, then drops its final character, so "[ab1,cd2]"
						// becomes "ab".
						String[] ss = line.split(" ");
						String key = ss[0];
						String value = ss[1].substring(1, ss[1].length() - 1)
								.split(",")[0];
						value = value.substring(0, value.length() - 1);
						charMap.put(key, value);
					}
				} catch (IOException e) {

				}

				try {
					bufReader.close();
					inputStreamReader.close();
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException ex) {
			}
		}

		char[] chars = text.toCharArray();
		StringBuilder sb = new StringBuilder();
		for (char c : chars) {
			// Keys are the unpadded uppercase hex code of the char, so '中' looks up "4E2D".
			// Unmapped chars are copied unchanged, and the separator follows every char, including
			// the last.
			String value = Integer.toHexString(c).toUpperCase();
			String pinyin = charMap.get(value);
			if (pinyin == null)
				sb.append(c);
			else if (firstCharsOnly)
				sb.append(pinyin.substring(0, 1));
			else
				sb.append(pinyin);
			sb.append(separator);
		}
		return sb.toString();
	}
}

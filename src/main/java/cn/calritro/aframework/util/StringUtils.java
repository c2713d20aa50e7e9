/*
 * Returns true for null or a zero-length string; whitespace-only text counts as non-empty.
 */
package cn.calritro.aframework.util;

/**
 * 字符串的工具类
 * 
 */
public final class StringUtils {

	public static boolean isEmpty(String string) {
		return ((string == null) || (string.equals("")));
	}
}

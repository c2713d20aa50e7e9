package cn.calritro.aframework.util;

import java.util.regex.Pattern;

/**
 * 手机号码工具类
 */
public final class PhoneUtils {

	/** A mainland China mobile number: 11 digits starting with 1. */
	private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

	public static boolean isMobileNumber(String number) {
		return number != null && MOBILE.matcher(number).matches();
	}
}

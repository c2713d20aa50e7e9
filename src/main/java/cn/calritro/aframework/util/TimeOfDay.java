/*
 * Hour and minute pair, as built by DateUtil.toTimeOfDay, with two-digit formatting.
 */
package cn.calritro.aframework.util;

/**
 * 时间-时:分
 * 
 */
public final class TimeOfDay {

	private int hour;

	public final int getHour() {
		return hour;
	}

	public final void setHour(int hour) {
		this.hour = hour;
	}

	private int minute;

	public final int getMinute() {
		return minute;
	}

	public final void setMinute(int minute) {
		this.minute = minute;
	}

	/**
	 * 小时的字符串格式
	 */
	public final String formatHour() {
		// Prefixes "00" and keeps the last two characters, so 7 becomes "07" and 123 becomes "23".
		String t = hour + "";
		t = "00" + t;
		t = t.substring(t.length() - 2);
		return t;
	}

	/**
	 * 分钟的字符串格式
	 */
	public final String formatMinute() {
		String t = minute + "";
		t = "00" + t;
		t = t.substring(t.length() - 2);
		return t;
	}
}

/*
 * Formats dates in the default time zone and locale, shifts a date by a DateField unit, and
 * measures the signed difference between two dates in such a unit. The formatters return fixed
 * zero strings for a null date and build a new SimpleDateFormat on each call. toTimeOfDay turns a
 * fractional hour into a TimeOfDay.
 */
package cn.calritro.aframework.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

	public static String formatDate(Date date) {

		if (date == null) {
			return "0000-00-00";
		}

		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");

		return f.format(date);
	}

	public static String formatDateDots(Date date) {

		if (date == null) {
			return "0000.00.00";
		}

		SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");

		return f.format(date);
	}

	public static String formatHourMinute(Date date) {

		if (date == null) {
			return "00:00";
		}

		SimpleDateFormat f = new SimpleDateFormat("HH:mm");

		return f.format(date);
	}

	public static String formatHour(Date date) {
		if (date == null) {
			return "00";
		}
		SimpleDateFormat f = new SimpleDateFormat("HH");
		return f.format(date);
	}

	public static int getDayOfMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Sets the field to its current value plus value and lets the lenient Calendar normalize any
	 * overflow, so the day of month is not clamped. For example, January 31 plus one MONTH becomes
	 * February 31, which resolves to March 3 in a non-leap year. QUARTER moves three months per
	 * unit.
	 */
	public static Date addUnits(Date base, DateField unit, int value) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(base);
		switch (unit) {
		case YEAR:
			cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + value);
			break;
		case QUARTER:
			cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + value * 3);
			break;
		case MONTH:
			cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + value);
			break;
		case WEEK:
			cal.set(Calendar.WEEK_OF_YEAR, cal.get(Calendar.WEEK_OF_YEAR)
					+ value);
			break;
		case DAY:
			cal.set(Calendar.DATE, cal.get(Calendar.DATE) + value);
			break;
		case HOUR:
			cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) + value);
			break;
		case MINUTE:
			cal.set(Calendar.MINUTE, cal.get(Calendar.MINUTE) + value);
			break;
		case SECOND:
			cal.set(Calendar.SECOND, cal.get(Calendar.SECOND) + value);
			break;
		}
		return cal.getTime();
	}

	/**
	 * Returns first minus second, counting unit boundaries crossed rather than full units elapsed.
	 * YEAR compares year numbers only, so a first date of Dec 31 2020 and a second of Jan 1 2021
	 * give -1.
	 */
	public static long difference(DateField unit, Date first, Date second) {
		long result = 0;
		if (unit == DateField.YEAR) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(first);
			result = cal.get(Calendar.YEAR);
			cal.setTime(second);
			result -= cal.get(Calendar.YEAR);
		} else if (unit == DateField.QUARTER) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(first);
			result = cal.get(Calendar.YEAR) * 4;
			cal.setTime(second);
			result -= cal.get(Calendar.YEAR) * 4;
			cal.setTime(first);
			// MONTH is zero-based, so month/3 is a quarter index from 0 to 3. A first date in May
			// 2021 and a second in December 2020 give (8084+1)-(8080+3)=2.
			result += cal.get(Calendar.MONTH) / 3;
			cal.setTime(second);
			result -= cal.get(Calendar.MONTH) / 3;
		} else if (unit == DateField.MONTH) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(first);
			result = cal.get(Calendar.YEAR) * 12;
			cal.setTime(second);
			result -= cal.get(Calendar.YEAR) * 12;
			cal.setTime(first);
			result += cal.get(Calendar.MONTH);
			cal.setTime(second);
			result -= cal.get(Calendar.MONTH);
		} else if (unit == DateField.WEEK) {
			// Divides the gap between the two week starts by 604800000 ms, which is one week, and
			// rounds the result so that a daylight-saving hour does not cut a week short.
			result = Math.round((weekStart(first) - weekStart(second)) / 604800000.0);
		} else if (unit == DateField.DAY) {
			// Clones both dates because setHours and setMinutes mutate a Date, which would
			// otherwise change the caller's objects.
			Date d1 = (Date) first.clone();
			Date d2 = (Date) second.clone();
			d1.setHours(0);
			d1.setMinutes(0);
			d2.setHours(0);
			d2.setMinutes(0);
			result = d1.getTime() / 1000 / 60 / 60 / 24
					- d2.getTime() / 1000 / 60 / 60 / 24;
		} else if (unit == DateField.HOUR) {
			// Truncates each timestamp to whole hours since the epoch before subtracting, so 11:01
			// and 10:59 UTC give 1.
			result = first.getTime() / 1000 / 60 / 60
					- second.getTime() / 1000 / 60 / 60;
		} else if (unit == DateField.MINUTE) {
			result = first.getTime() / 1000 / 60 - second.getTime() / 1000 / 60;
		} else if (unit == DateField.SECOND) {
			result = first.getTime() / 1000 - second.getTime() / 1000;
		} else {
			// Every DateField value is handled above, so only a null unit reaches this millisecond
			// difference.
			result = first.getTime() - second.getTime();
		}
		return result;
	}

	private static long weekStart(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Steps back to the locale's first day of the week. A Wednesday (4) with Sunday (1) as the
		// first day moves back (4-1+7)%7=3 days.
		cal.add(Calendar.DATE, -((cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7));
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	public static TimeOfDay toTimeOfDay(float value) {
		String t = value + "";
		String hour = t.substring(0, t.indexOf("."));
		String minute = t.substring(t.indexOf(".") + 1);
		TimeOfDay timeOfDay = new TimeOfDay();
		timeOfDay.setHour(Integer.parseInt(hour));
		// Treats the decimal digits of the float's string form as a fraction of an hour: 8.5 gives
		// hour 8 and minute 30, and 9.25 gives minute 15.
		timeOfDay.setMinute((int) (Float.parseFloat("0." + minute) * 60));
		return timeOfDay;
	}
}

/*
 * Last known coordinates as strings, "0" until AppConfig.loadConfig sets them.
 */
package cn.calritro.kindling;

public final class LocationInfo {
	public static String longitude = "0";
	public static String latitude = "0";
}

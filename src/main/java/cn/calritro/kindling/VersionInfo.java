/*
 * Static version data, filled by AppConfig.loadConfig from the package info and the app_channel
 * string.
 */
package cn.calritro.kindling;

public final class VersionInfo {
	public static int versionCode;
	public static String versionName;
	public static String packageName;
	public static String channel;
}

/*
 * Distinct integer request codes, 1101 through 1105, so each result can be matched to the request
 * that made it.
 */
package cn.calritro.kindling;

public final class RequestCodes {
	public static int requestPickLocation = 1101;
	public static int requestLogin = 1102;
	public static int requestPay = 1103;
	public static int requestCamera = 1104;
	public static int requestSelectCity = 1105;
}

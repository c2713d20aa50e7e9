package cn.calritro.kindling.account;

import cn.calritro.kindling.AppConfig;

/**
 * The logged-in user, read from AppConfig.myInfo; it must be set (after login or autoLogin).
 */
public final class CurrentUser {

	private CurrentUser() {
	}

	public static int getRole() {
		return AppConfig.myInfo.getRole();
	}

	public static String getUserId() {
		return AppConfig.myInfo.getUserId();
	}
}

/*
 * Holds a static base URL for new upload tasks and creates API clients. createUploader reads the
 * URL at the moment it is called, so setBaseUrl must come first; clients from createClient still
 * need their own setBaseUrl.
 */
package cn.calritro.aframework.network;

import java.util.HashMap;
import java.util.Map;

public final class NetManager {

	private static String baseUrl;

	private static Map<String, ApiClient> clients = new HashMap<String, ApiClient>();

	public static FileUploadTask createUploader(UploadCallback cb) {
		String url = NetManager.baseUrl;
		FileUploadTask task = new FileUploadTask(url);
		task.setCallback(cb);
		return task;
	}

	public static ApiClient createClient() {
		ApiClient client = new HttpApiClient();
		return client;
	}

	/**
	 * 设置网络请求地址
	 * 
	 * @param baseUrl
	 *            网络地址
	 */
	public static void setBaseUrl(String baseUrl) {
		NetManager.baseUrl = baseUrl;
	}
}

/*
 * Sends a RequestParams call to a base URL and returns a NetResponse.
 */
package cn.calritro.aframework.network;

public interface ApiClient {
	NetResponse request(RequestParams data, Class<?> objClass);

	NetResponse request(RequestParams data, Class<?> objClass,
			boolean listResult);

	boolean setBaseUrl(String url);
}

/*
 * Performs one blocking form POST per request to the base URL and turns the reply into a
 * NetResponse, reporting failures as codes rather than exceptions. fastjson serializes the
 * RequestParams to JSON, which is sent as the single form field json, and the body of a 200 reply
 * goes to ResponseParser. Codes set here are -1 for no base URL or no 200 body, -2 when parsing
 * throws, and -9 on an IOException.
 */
package cn.calritro.aframework.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import cn.calritro.aframework.util.Logger;

public final class HttpApiClient implements ApiClient {

	private String baseUrl;

	/**
	 * Supplies seq values for requests that lack one, counting up from 1 for each client instance.
	 */
	private Long requestId = Long.valueOf(1);

	@Override
	public final NetResponse request(RequestParams data, Class<?> objClass) {
		return this.request(data, objClass, false);
	}

	@Override
	public final NetResponse request(RequestParams data, Class<?> objClass,
			boolean listResult) {

		NetResponse response = new NetResponse();
		if (TextUtils.isEmpty(this.baseUrl)) {
			response.setCode(-1);
			response.setMessage("未提供网络请求地址");
		} else {
			try {
				// data must be non-null, because a null throws a NullPointerException here that is
				// not caught. A request without seq gets the current counter, so the first one
				// gets 1 and the next gets 2.
				if (TextUtils.isEmpty(data.getSeq())) {
					data.setSeq(requestId.toString());
					this.requestId = this.requestId.longValue() + 1;
				}
				HttpPost httpPost = new HttpPost(this.baseUrl);
				List<BasicNameValuePair> formData = new ArrayList<BasicNameValuePair>();
				String postParams = JSON.toJSONString(data);

				Logger.debug(getClass().getName(), data.getClass().getName());

				formData.add(new BasicNameValuePair("json", postParams));

				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formData,
						"UTF-8");
				httpPost.setEntity(entity);
				// Each call uses a new client with 20-second connect and read timeouts, shut down
				// in the finally below so its connections are released even when execute throws.
				HttpClient httpClient = new DefaultHttpClient();
				httpClient.getParams().setParameter("http.connection.timeout",
						20000);
				httpClient.getParams().setParameter("http.socket.timeout",
						20000);
				String body = null;
				try {
				HttpResponse httpResp = httpClient.execute(httpPost);
				Logger.debug(this.getClass().getName(), "request=" + postParams);
				if (httpResp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity httpEntity = httpResp.getEntity();
					body = EntityUtils.toString(httpEntity, "UTF-8");
					Logger.debug(getClass().getName(), "response=" + body);
				}
				} finally {
					httpClient.getConnectionManager().shutdown();
				}
				if (body == null) {
					response.setCode(-1);
					response.setMessage("请求失败，请重试");
				} else
					try {
						response = ResponseParser.parseResponse(body, objClass,
								listResult);
					} catch (Exception e) {
						e.printStackTrace();
						response.setCode(-2);
						response.setMessage("返回数据解码失败");
					}
			} catch (IOException ex) {
				response.setCode(-9);
				response.setMessage("网络数据请求失败");
				ex.printStackTrace();
			}
		}
		return response;
	}

	@Override
	public final boolean setBaseUrl(String url) {
		this.baseUrl = url;
		return true;
	}
}

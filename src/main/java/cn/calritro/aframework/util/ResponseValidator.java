package cn.calritro.aframework.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 网络返回内容校验: a body is valid when it is the JSON envelope
 * {"code":..,"message":..,"result":..}, that is a JSON object whose "code" is a whole number.
 */
public final class ResponseValidator {

	public boolean isValid(String body) {
		if (body == null || body.trim().length() == 0) {
			return false;
		}
		Object parsed;
		try {
			parsed = JSON.parse(body);
		} catch (Exception e) {
			return false;
		}
		if (!(parsed instanceof JSONObject)) {
			return false;
		}
		Object code = ((JSONObject) parsed).get("code");
		return code instanceof Integer || code instanceof Long;
	}
}

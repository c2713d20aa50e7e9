/*
 * Splits a JSON reply into a NetResponse wrapper and a typed result by searching the string rather
 * than fully parsing it. A body that fails ResponseValidator yields code -9, and one without a
 * result key is parsed whole. Otherwise the result member is cut out, the rest becomes the
 * wrapper, and the cut value is parsed as type, as a list when forList is set.
 */
package cn.calritro.aframework.network;

import com.alibaba.fastjson.JSON;

import java.util.List;

import cn.calritro.aframework.util.ResponseValidator;

/**
 * 网络请求返回字符串解析类
 * 
 */
public final class ResponseParser {

	/**
	 * 网络请求结果分析方法
	 * 
	 * @param body
	 *            网络请求返回的结果内容
	 * @param type
	 *            结果对象的类类型
	 * @param forList
	 *            数据是否为数组类型的数据
	 * @return 返回该网络结果的封装内容
	 */
	public final static NetResponse parseResponse(String body, Class<?> type,
			boolean forList) {
		ResponseValidator validator = new ResponseValidator();
		NetResponse response = null;
		if (!validator.isValid(body)) {
			response = new NetResponse();
			response.setCode(-9);
		} else if (body.indexOf("\"result\"") < 0) {
			response = JSON.parseObject(body, NetResponse.class);
		} else {
			NetResponse wrapper = null;
			String bodyKey = "result";
			int i = body.indexOf("\"" + bodyKey + "\"");
			// Assumes no whitespace around the colon, so the value starts at i+9; for
			// {"result":[1],"code":0} that is index 10.
			int j = "result".length() + i;
			// first character of the value after "result":
			String frontChar = body.substring(j + 3, j + 4);
			int endIndex = 0;
			if (frontChar.equals("{")) {
				int depth = 1;
				// Counts nesting from the character after the opening bracket, so endIndex lands
				// on the matching close.
				for (int pos = i + bodyKey.length() + 4; pos < body.length(); pos++) {
					String tmpStr = body.substring(pos, pos + 1);
					if (tmpStr.equals(frontChar)) {
						depth++;
					}
					if (tmpStr.equals("}")) {
						depth--;
					}
					if (depth == 0) {
						endIndex = pos;
						break;
					}
				}
			} else if (frontChar.equals("[")) {
				int depth = 1;
				for (int pos = i + bodyKey.length() + 4; pos < body.length(); pos++) {
					String tmpStr = body.substring(pos, pos + 1);
					if (tmpStr.equals(frontChar)) {
						depth++;
					}
					if (tmpStr.equals("]")) {
						depth--;
					}
					if (depth == 0) {
						endIndex = pos;
						break;
					}
				}
			} else if (frontChar.equals("\"")) {
				endIndex = body.indexOf("\"", i + bodyKey.length() + 4);
			} else {
				// Scans to a } or comma and keeps the character before it, so endIndex is the last
				// character of a bare value such as 5 or true.
				int pos = i + bodyKey.length() + 3;
				while (true) {
					pos++;
					String endStr = body.substring(pos, pos + 1);
					if (endStr.equals("}") || endStr.equals(",")) {
						endIndex = pos - 1;
						break;
					}
				}
			}
			String bodyValue = body.substring(i, endIndex + 1);
			body = body.replace(bodyValue, "");
			// Removing a leading member leaves {, and removing one in the middle leaves ,, so in
			// the example the body becomes {"code":0}.
			body = body.replace("{,", "{");
			body = body.replace(",,", ",");
			wrapper = JSON.parseObject(body, NetResponse.class);
			String contentStr = bodyValue.substring(bodyValue.indexOf(":") + 1);
			if (forList) {
				List<?> contentList = JSON.parseArray(contentStr, type);
				wrapper.setResult(contentList);
			} else {
				Object contentObj = JSON.parseObject(contentStr, type);
				wrapper.setResult(contentObj);
			}
			response = wrapper;
		}
		return response;
	}
}

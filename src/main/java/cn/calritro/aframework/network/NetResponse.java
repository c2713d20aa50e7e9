package cn.calritro.aframework.network;

/**
 * 网络请求返回结果: the envelope {"code":..,"message":..,"result":..}. Code 0 is success, 1-99 a
 * business error whose message is shown, and negative codes are failures found on this side
 * (-1 no address or no answer, -2 undecodable body, -9 network or invalid body).
 */
public class NetResponse {
	private int code;
	private String message;
	private Object result;

	public NetResponse() {
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Object getResult() {
		return result;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	/** Code 0 means the request succeeded. */
	public boolean isSeccuess() {
		return code == 0;
	}
}

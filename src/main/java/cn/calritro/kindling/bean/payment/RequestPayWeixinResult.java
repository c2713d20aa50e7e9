/*
 * Holds the server's answer to a WeChat pay request. Its fields match what a WeChat PayReq takes:
 * app and partner ids, prepay id, package, nonce, timestamp and signature.
 */
package cn.calritro.kindling.bean.payment;

/**
 * 微信支付请求的结果, the fields of a WeChat PayReq
 */
public class RequestPayWeixinResult {

	private String appId;
	private String partnerId;
	private String prepayId;
	private String packageName;
	private String nonceStr;
	/**
	 * timeStamp is a long here, but PayReq's timeStamp is a String, so it must be converted when
	 * copied across.
	 */
	private long timeStamp;
	private String sign;

	public RequestPayWeixinResult() {
	}

	public String getAppId() {
		return appId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public String getSign() {
		return sign;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}

/*
 * Mutable holder for an integer payment and for certificate, device and IP address strings, passed
 * around through plain getters and setters without any checking.
 */
package cn.calritro.kindling.bean.payment;

public class RequestPayParams {
	/**
	 * Stays 0 until setPayment is called.
	 */
	private int payment;
	private String certificateId, deviceId, ip;
	
	public String getCertificateId() {
		return certificateId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getIp() {
		return ip;
	}
	public int getPayment() {
		return payment;
	}
	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setPayment(int payment) {
		this.payment = payment;
	}
}

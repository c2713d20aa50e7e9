/*
 * Mutable holder for two string identifiers and an integer payment value, read and written through
 * plain getters and setters that do no checking.
 */
package cn.calritro.kindling.bean.payment;

public class CompletePayParams {
	private String certificateId, cardId;
	private int payment;
	
	public String getCardId() {
		return cardId;
	}
	public String getCertificateId() {
		return certificateId;
	}
	public int getPayment() {
		return payment;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}
	public void setPayment(int payment) {
		this.payment = payment;
	}
	
}

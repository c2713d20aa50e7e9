/*
 * Serializable result that pairs a certificate id with a list of PaymentBean entries.
 */
package cn.calritro.kindling.bean.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComputePriceResult  implements Serializable{
	private String certificateId;
	private List<PaymentBean> payments;
	
	public String getCertificateId() {
		return certificateId;
	}
	public List<PaymentBean> getPayments() {
		// When no list is stored, creates an empty one and keeps it. Callers therefore never get
		// null, and anything they add to the returned list stays in this object.
		if (payments == null)
			payments = new ArrayList<PaymentBean>();
		return payments;
	}
	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}
	public void setPayments(List<PaymentBean> payments) {
		this.payments = payments;
	}
	
}
